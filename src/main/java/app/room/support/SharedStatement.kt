package app.room.support

import androidx.sqlite.db.framework.FrameworkSQLiteStatement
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
    fun acquire(): FrameworkSQLiteStatement {
        database.assertNotMainThread()
        return if (inUse.compareAndSet(false, true)) {
            lazyStatement.value as FrameworkSQLiteStatement
        } else {
            createStatement()
        }
    }

    fun createStatement(): FrameworkSQLiteStatement {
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
    fun release(statement: FrameworkSQLiteStatement) {
        if (statement === lazyStatement.value) {
            inUse.set(false)
        }
    }

}
