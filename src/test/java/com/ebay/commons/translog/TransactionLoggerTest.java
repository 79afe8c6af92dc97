/*
 * Runs the default transaction logger, expected to be the shared no-op implementation, through
 * each start, end, event and heartbeat form, with and without extra pairs. Nothing is read back,
 * so the tests only show that every call is accepted and leaves the returned context in its unset
 * state.
 */
package com.ebay.commons.translog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ebay.commons.translog.TransactionLogger.NamedTransactionLogger;
import com.ebay.commons.translog.TransactionLogger.Nvp;
import com.ebay.commons.translog.TransactionLogger.TransactionCtx;
import org.junit.Test;

public class TransactionLoggerTest {
    private final TransactionLogger logger =
            TransactionLoggerProvider.DEFAULT_TRANSACTION_LOGGER_PROVIDER.getTransactionLogger();
    private final Nvp pair = Nvp.pair("user", "alice");
    private final Throwable failure = new IllegalStateException("boom");

    /**
     * The no-op context must report a duration of exactly 1 and the UNSET status, both before and
     * after any other call on it.
     */
    private static void assertUnsetContext(TransactionCtx ctx) {
        assertEquals(1f, ctx.getCurrentDuration(), 0f);
        assertEquals(TransactionLogger.UNSET, ctx.getStatus());
    }

    @Test
    public void defaultProviderIsTheSharedNoOpProvider() {
        assertSame(NoOpTransactionLoggerProvider.instance(),
                TransactionLoggerProvider.DEFAULT_TRANSACTION_LOGGER_PROVIDER);
        assertTrue(logger instanceof NoOpTransactionLogger);
        assertTrue(logger instanceof NamedTransactionLogger);
    }

    @Test
    public void transactionStartsUnsetAndEndsWithStatusOrThrowable() {
        TransactionCtx ctx = logger.startTransaction("URL", "checkout", pair);
        assertUnsetContext(ctx);
        logger.endTransaction(ctx, TransactionLogger.NO_ERRORS, pair);
        // Ending the same context a second time, here with a throwable, must also be accepted.
        logger.endTransaction(ctx, failure);
        assertUnsetContext(ctx);
    }

    @Test
    public void eventsAndHeartbeatsAreAcceptedWithPairsOrNone() {
        TransactionCtx ctx = logger.startTransaction("URL", "checkout");
        logger.event(ctx, "cache", TransactionLogger.NO_ERRORS, pair);
        logger.event(ctx, "cache", failure);
        // These events take a type and name instead of a context, so they need no started
        // transaction.
        logger.event("DB", "query", TransactionLogger.NO_ERRORS);
        logger.event("DB", "query", failure, pair);
        logger.heartbeat("Pool", "db", TransactionLogger.NO_ERRORS, pair);
        logger.heartbeat("Pool", "db", TransactionLogger.NO_ERRORS);
        assertUnsetContext(ctx);
    }

    @Test
    public void nameSuffixIsAccepted() {
        TransactionCtx ctx = logger.startTransaction("URL", "checkout");
        ((NamedTransactionLogger) logger).setNameSuffix("-eu");
        logger.endTransaction(ctx, TransactionLogger.NO_ERRORS);
        assertUnsetContext(ctx);
    }
}
