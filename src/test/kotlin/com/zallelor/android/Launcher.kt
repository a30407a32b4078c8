package com.zallelor.android

import com.zallelor.android.ui.app.StartTest
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import kotlin.system.exitProcess

/**
 * Runs the app under Robolectric outside a test report, against the backend replacement: the
 * launcher activity, past the splash delay; prints the destination and the visible texts.
 * java -cp <test class path> com.zallelor.android.Launcher
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(StartTest::class.java, "newUserReachesLandingFromTheLauncher"))
        result.failures.forEach { println(it.trace) }
        println("launcher: ran=${result.runCount} failed=${result.failureCount}")
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
