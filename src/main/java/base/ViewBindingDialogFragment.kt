/*
 * Base dialog: onCreateView builds the binding with the subclass's inflateBinding and returns its
 * root, then onViewCreated runs the three setup hooks in a fixed order.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's dialogs: onCreateView inflates the binding, onViewCreated calls setupDialog,
 * setupViews and setupListeners.
 */
abstract class ViewBindingDialogFragment<B : ViewBinding> : DialogFragment() {

    /**
     * Uses the runtime class's simple name, so each subclass gets its own tag.
     */
    @JvmField
    val TAG: String = javaClass.simpleName

    lateinit var binding: B

    val bindingData: B
        get() = binding

    abstract fun inflateBinding(inflater: LayoutInflater): B

    open fun setupDialog(fragment: ViewBindingDialogFragment<*>) {
    }

    open fun setupViews() {
    }

    open fun setupListeners() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater)
        return binding.root
    }

    /**
     * The binding already exists here, so every hook can use it; listeners are attached only after
     * the views are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog(this)
        setupViews()
        setupListeners()
    }
}
