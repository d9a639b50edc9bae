package app.hook;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Collections;

import top.canyie.pine.Pine;

public class HookCallbackTest {

    @Test
    public void unhookRemovesOnlyItsOwnCallback() {
        Pine.HookRecord record = new Pine.HookRecord();
        HookCallback first = new HookCallback() {
        };
        HookCallback second = new HookCallback() {
        };
        record.f.add(first);
        record.f.add(second);

        // Unhooker is an inner class, so this one belongs to first; unhooking must drop first and
        // keep second.
        first.new Unhooker(record).unhook();

        assertEquals(Collections.singleton(second), record.f);
    }
}
