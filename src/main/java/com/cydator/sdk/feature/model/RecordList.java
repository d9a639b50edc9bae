package com.cydator.sdk.feature.model;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class RecordList {
}
