/*
 * Each getTransactionLogger call returns a new no-op logger. The provider itself is one shared
 * object, reachable only through instance() because the constructor is private.
 */
package com.ebay.commons.translog;

public final class NoOpTransactionLoggerProvider implements TransactionLoggerProvider {
    private static final TransactionLoggerProvider s_instance = new NoOpTransactionLoggerProvider();

    public TransactionLogger getTransactionLogger() {
        return new NoOpTransactionLogger();
    }

    public static TransactionLoggerProvider instance() {
        return s_instance;
    }

    private NoOpTransactionLoggerProvider() {
    }
}
