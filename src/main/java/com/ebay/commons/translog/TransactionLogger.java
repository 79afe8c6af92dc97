/*
 * A caller opens a transaction with startTransaction, logs events against the returned context,
 * and closes it with endTransaction, giving either a status string or a Throwable. Events and
 * heartbeats can also be logged by type and name without any context. Extra data travels as Nvp
 * key-value pairs, which the pair factories build from the value's string form.
 */
package com.ebay.commons.translog;

public interface TransactionLogger {
    /**
     * Status for a transaction whose outcome has not been set; the no-op context reports this
     * value.
     */
    final String UNSET = "unset";
    final String NO_ERRORS = "0";

    /**
     * For loggers whose name can take a suffix set after creation.
     */
    interface NamedTransactionLogger extends TransactionLogger {
        void setNameSuffix(String nameSuffix);
    }

    interface TransactionCtx {
        float getCurrentDuration();
        String getStatus();
    }

    TransactionCtx startTransaction(String type, String name, Nvp... nameValuePairs);
    
    void event(TransactionCtx ctx, String eventName, String status, Nvp... nameValuePairs);
    void event(TransactionCtx ctx, String eventName, Throwable t, Nvp... nameValuePairs);

    void event(String type, String name, String status, Nvp... nameValuePairs);
    void event(String type, String name, Throwable t, Nvp... nameValuePairs);

    void heartbeat(String type, String name, String status, Nvp... nameValuePairs);

    void endTransaction(TransactionCtx ctx, String status, Nvp... nameValuePairs);
    void endTransaction(TransactionCtx ctx, Throwable t, Nvp... nameValuePairs);

    static class Nvp {
        public String key;
        public String value;

        public Nvp(String k, String v) {
            this.key = k;
            this.value = v;
        }

        public static Nvp pair(String k, String v) {
            return new Nvp(k, v);
        }

        /**
         * Each overload stores String.valueOf of the value, so pair("n", 5) holds "5" and
         * pair("ok", true) holds "true". A null passed as an Object becomes the text "null".
         */
        public static Nvp pair(String k, int v) {
            return new Nvp(k, String.valueOf(v));
        }

        public static Nvp pair(String k, long v) {
            return new Nvp(k, String.valueOf(v));
        }

        public static Nvp pair(String k, double v) {
            return new Nvp(k, String.valueOf(v));
        }

        public static Nvp pair(String k, float v) {
            return new Nvp(k, String.valueOf(v));
        }

        public static Nvp pair(String k, byte v) {
            return new Nvp(k, String.valueOf(v));
        }

        public static Nvp pair(String k, boolean v) {
            return new Nvp(k, String.valueOf(v));
        }

        public static Nvp pair(String k, Object v) {
            return new Nvp(k, String.valueOf(v));
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Combines key and value with multiplier 31, hashing a null field as 0. This keeps it
            // consistent with equals, which treats two null keys or two null values as equal.
            result = prime * result + ((key == null) ? 0 : key.hashCode());
            result = prime * result + ((value == null) ? 0 : value.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            // Requires the exact same class, so an instance of a subclass never equals an Nvp.
            if (getClass() != obj.getClass())
                return false;
            Nvp other = (Nvp) obj;
            if (key == null) {
                if (other.key != null)
                    return false;
            } else if (!key.equals(other.key))
                return false;
            if (value == null) {
                if (other.value != null)
                    return false;
            } else if (!value.equals(other.value))
                return false;
            return true;
        }

        public String toString() {
            return "Nvp [key=" + key + ", value=" + value + "]";
        }
    }
}
