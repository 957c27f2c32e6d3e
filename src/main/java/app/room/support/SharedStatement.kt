package app.room.support

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps one compiled statement for [createSql] that is handed out to one caller at a time;
 * other callers get a freshly compiled statement.
 */
abstract class SharedStatement(val database: SqlDatabase) {

    val lazyStatement = lazy(Initializer(0, this))

    val inUse = AtomicBoolean(false)

    abstract fun createSql(): String

    /**
     * Only the caller that flips inUse from false to true gets the shared statement. Every
     * concurrent caller compiles its own statement, so acquire never blocks.
     */
    fun acquire(): F0.j_2 {
        database.assertNotMainThread()
        return if (inUse.compareAndSet(false, true)) {
            lazyStatement.value as F0.j_2
        } else {
            createStatement()
        }
    }

    fun createStatement(): F0.j_2 {
        val sql = createSql()
        val database = database
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        return database.compileStatement(sql)
    }

    /**
     * Only the shared statement clears inUse; releasing any other statement leaves the flag
     * unchanged. A statement that is never released keeps the shared one unavailable.
     */
    fun release(statement: F0.j_2) {
        if (statement === lazyStatement.value) {
            inUse.set(false)
        }
    }

}
