package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the pages and screens shown as fragments: onCreateView inflates the binding,
 * onViewCreated calls setupViews and then setupListeners.
 */
abstract class ViewBindingFragment<B : ViewBinding> : Fragment() {

    /**
     * Set again on every onCreateView. Reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun setupViews() {
    }

    open fun setupListeners() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    /**
     * setupViews runs before setupListeners. Both run with the view created, so viewLifecycleOwner
     * is already available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }
}
