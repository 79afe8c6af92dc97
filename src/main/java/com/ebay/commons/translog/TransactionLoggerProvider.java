/*
 * Supplies loggers. The default provider is the shared no-op one, whose loggers record nothing.
 */
package com.ebay.commons.translog;

public interface TransactionLoggerProvider {
	public final static TransactionLoggerProvider DEFAULT_TRANSACTION_LOGGER_PROVIDER = NoOpTransactionLoggerProvider.instance();
	
	public TransactionLogger getTransactionLogger();
}
