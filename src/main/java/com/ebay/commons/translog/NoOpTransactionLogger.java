/*
 * Every logging call here does nothing, so callers can log without a real backend.
 * startTransaction returns the same context object each time, and the event and end methods ignore
 * whatever context they are given.
 */
package com.ebay.commons.translog;

public final class NoOpTransactionLogger implements TransactionLogger.NamedTransactionLogger {

	/**
	 * Shared by every transaction this logger starts. It always reports a duration of 1 and an
	 * unset status, because no method changes it.
	 */
	private final TransactionCtx DEFAULT_TRANSACTION_CONTEXT = new TransactionCtx() {
		public float getCurrentDuration() {
			return 1;
		}
		
		public String getStatus() {
			return TransactionLogger.UNSET;
		}
	};
	
	public TransactionCtx startTransaction(String type, String name, Nvp... data) {
		return DEFAULT_TRANSACTION_CONTEXT;
	}

	public void event(TransactionCtx ctx, String type, String status, Nvp... data) {
	}

	public void event(TransactionCtx ctx, String type, Throwable t, Nvp... data) {
	}

	public void event(String parentType, String parentName, String type, Nvp... data) {
	}

	public void event(String parentType, String parentName, Throwable t, Nvp... data) {
	}

	public void heartbeat(String parentType, String parentName, String heartbeatName, Nvp... data) {
	}

	public void endTransaction(TransactionCtx ctx, String status, Nvp... data) {
	}

	public void endTransaction(TransactionCtx ctx, Throwable t, Nvp... data) {
	}

	public void setNameSuffix(String nameSuffix) {
	}

}
