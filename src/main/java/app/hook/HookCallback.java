package app.hook;

import top.canyie.pine.Pine;

public abstract class HookCallback {

    public void beforeCall(Pine.b param) throws IllegalAccessException, NoSuchFieldException {
    }

    public void afterCall(Pine.b param) {
    }

    /**
     * Inner class: each Unhooker is bound to the HookCallback that created it, and that callback
     * is the one removed.
     */
    public class Unhooker {
        public final Pine.HookRecord record;

        public Unhooker(Pine.HookRecord record) {
            this.record = record;
        }

        /**
         * Removal holds the record's lock, so it is serialized with any other code that
         * synchronizes on the same record.
         */
        public void unhook() {
            // Detach this callback from the hook record's callback set
            synchronized (record) {
                record.f.remove(HookCallback.this);
            }
        }
    }
}
