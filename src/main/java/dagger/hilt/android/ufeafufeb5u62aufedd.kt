/*
 * Resolves a Hilt entry point from any Context by first finding its Application. The application
 * context is used directly when it is an Application; otherwise its ContextWrapper chain is
 * unwrapped.
 */
package dagger.hilt.android

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.EntryPoints
import kotlin.jvm.JvmStatic

object ufeafufeb5u62aufedd {
    @JvmStatic
    fun <T> ﻝبـق(
        context: Context, entryPoint: Class<T>
    ): T {
        val applicationContext = context.applicationContext
        val application: Application
        if (applicationContext is Application) {
            application = applicationContext
        } else {
            // Unwrap the context until the Application is reached
            var next: Context? = applicationContext
            do {
                // A null base context, or a non-wrapper that is not an Application, ends the
                // search with an exception.
                if (next !is ContextWrapper) {
                    throw IllegalStateException(
                        "Could not find an Application in the given context: $applicationContext"
                    )
                }
                next = next.baseContext
            } while (next !is Application)
            application = next as Application
        }

        return EntryPoints.get(
            application, entryPoint
        )
    }
}
