/*
 * Hosts the editor's text styling panel: a pager of three pages (style, border, adjust) driven by
 * tabs, plus close and accept buttons that report to the shared EditorVM. When the view is
 * created, the TextConfig passed in the arguments is loaded into TextConfigVM. It is loaded again
 * whenever updateNewArguments swaps the arguments. Both view models are scoped to the activity, so
 * the pages and this fragment work on one config. Switching pages asks the view model to hide the
 * adjust menu.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentTextConfigBinding
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorBottomFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorVM
import com.veltazo.screenshot.Web2Pic.ui.editor.text.adjust.TextAdjustConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.border.TextBorderConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.style.TextStyleConfigFragment
import com.google.android.material.tabs.TabLayoutMediator

class TextConfigFragment : BaseFragment<FragmentTextConfigBinding>(
    FragmentTextConfigBinding::inflate
), EditorBottomFragment {

    companion object {
        private const val KEY_TEXT_CONFIG = "TextConfig"
        /**
         * Stores the config under KEY_TEXT_CONFIG so that initWithArgs can read it back. A null
         * config makes TextConfigVM.init fall back to the saved one.
         */
        fun newInstance(textConfig: TextConfig): TextConfigFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_TEXT_CONFIG, textConfig)
            val fragment = TextConfigFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Owned by the activity rather than this fragment, so any fragment that gets TextConfigVM from
     * the same activity and factory shares this instance.
     */
    private val textConfigVM: TextConfigVM by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[TextConfigVM::class.java]
    }

    private val editorVM: EditorVM by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[EditorVM::class.java]
    }

    /**
     * Page order must match the tab titles set in the mediator: 0 is style, 1 is border, 2 is
     * adjust.
     */
    private val pagerAdapter: TextConfigViewPagerAdapter by lazy {
        TextConfigViewPagerAdapter(
            requireActivity(), listOf(
                TextStyleConfigFragment(),
                TextBorderConfigFragment(),
                TextAdjustConfigFragment()
            )
        )
    }

    override var retainView: Boolean = true

    private fun initWithArgs() {
        val textConfig: TextConfig? = arguments?.getParcelable(KEY_TEXT_CONFIG)
        textConfigVM.init(textConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWithArgs()

        binding.vpRoot.adapter = pagerAdapter
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.vpRoot.isUserInputEnabled = false

        TabLayoutMediator(binding.tabLayout, binding.vpRoot) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.tab_text_config_style)
                1 -> tab.text = getString(R.string.tab_text_config_border)
                2 -> tab.text = getString(R.string.tab_text_config_adjust)
            }
        }.attach()

        binding.ivClose.setOnClickListener {
            editorVM.onDiscardEditorBottomFragment()
        }

        binding.ivAccept.setOnClickListener {
            editorVM.onAppliedEditorBottomFragment()
        }

        binding.vpRoot.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Fires on any page change, including a tab tap.
                textConfigVM.hideAdjustMenuUI()
            }
        })
    }

    /**
     * Reuses this fragment for a new config by replacing its arguments and reloading the view
     * model. Because the view model already holds a config at this point, init also posts
     * updateMenuUI.
     */
    override fun updateNewArguments(arguments: Bundle?) {
        this.arguments = arguments
        initWithArgs()
    }
}
