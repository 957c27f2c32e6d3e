package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of every screen: onCreate builds the view binding, sets its root as the content and calls
 * setupViews. Kotlin screens override createBinding() and read `ui`/`binding`; Java screens
 * override inflateBinding() and call getBinding()/viewBinding().
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    val ui: VB
        get() = binding

    /**
     * Set by the Java screens in onResume; a Kotlin `isResumed` would clash with Activity's own
     * final isResumed().
     */
    var resumed = false

    /**
     * The default serves Java screens. inflateBinding's result is cast unchecked, so a wrong
     * binding type fails only where binding is used as VB.
     */
    @Suppress("UNCHECKED_CAST")
    open fun createBinding(): VB = inflateBinding() as VB

    open fun inflateBinding(): ViewBinding =
        throw IllegalStateException("${javaClass.name} must override createBinding or inflateBinding")

    abstract fun setupViews()

    fun viewBinding(): VB = binding

    /**
     * binding is set before setContentView and setupViews, so setupViews can read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        setupViews()
    }
}
