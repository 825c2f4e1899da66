package com.renlalix.shequantalk.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every binding class in the build inflates its layout through its own inflate(): a missing id or a
 * view of another type than bind() expects fails it. The classes are found at run time, so a binding
 * that joins the build later is covered too.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val names = javaClass.classLoader!!.getResources(packageName.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).list()!!.filter { n -> n.endsWith("Binding.class") } }
            .map { it.removeSuffix(".class") }.distinct()
        assertTrue("no binding classes in the build", names.isNotEmpty())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val inflater = LayoutInflater.from(activity)
        val failures = names.sorted().mapNotNull { name ->
            val cls = Class.forName("$packageName.$name")
            try {
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 1 }
                    ?.invoke(null, inflater)
                    // A <merge> layout's binding inflates into a parent it is given.
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))
                assertTrue(binding is ViewBinding)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    private companion object {
        const val packageName = "com.renlalix.shequantalk.databinding"
    }
}
