package top.canyie.pine;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Pine hook framework, shrunk names: b is a call frame, f a record's callbacks. */
public class Pine {
    public static class b {
    }

    public static class HookRecord {
        public final Set<Object> f = new HashSet<>();
    }
}
