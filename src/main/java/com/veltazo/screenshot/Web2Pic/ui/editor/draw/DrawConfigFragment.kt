/*
 * Runs the drawing panel at the bottom of the editor. Taps, seek bars and two adapters are turned
 * into calls on DrawConfigVM, and the panel redraws itself from that model's drawConfig. Both view
 * models are scoped to the activity, so every fragment of that activity gets the same instances.
 * onViewCreated calls init on the model first, then wires the listeners, then calls updateUI,
 * because updateUI reads drawConfig. After that, model changes reach the views through the
 * LiveData observers in subscribeVM, and updateMenuUI triggers a full refresh.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.draw

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentDrawConfigBinding
import com.veltazo.screenshot.Web2Pic.domain.models.Transform
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorBottomFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorVM
import com.veltazo.screenshot.Web2Pic.ui.editor.colorpicker.TemplateColorsAdapter
import com.veltazo.screenshot.Web2Pic.utils.setSelectix
import com.veltazo.screenshot.Web2Pic.utils.onProgressChanged
import com.veltazo.screenshot.Web2Pic.utils.showColorPickerDialog
import com.veltazo.screenshot.Web2Pic.utils.rgbColor
import com.veltazo.screenshot.Web2Pic.utils.withAlpha
import com.veltazo.screenshot.Web2Pic.utils.SelectixEffect

class DrawConfigFragment : BaseFragment<FragmentDrawConfigBinding>(FragmentDrawConfigBinding::inflate),
    EditorBottomFragment {

    private val drawMenuAdapter = DrawMenuAdapter()

    /**
     * The instance is keyed to requireActivity(), so this fragment reads the same brush and
     * draw-type state that other users of the activity see.
     */
    private val drawConfigVM: DrawConfigVM by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[DrawConfigVM::class.java]
    }

    private val editorVM: EditorVM by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[EditorVM::class.java]
    }

    private val colorsAdapter = TemplateColorsAdapter()

    /**
     * Each panel's tag holds the id of the toolbar icon that toggles it, and showEditorContent
     * matches that tag against the clicked icon's id.
     */
    private val editorViews: List<View> by lazy {
        listOf(
            binding.layoutBrushConfig.root.apply { tag = R.id.iv_draw_tool_brush },
            binding.layoutDrawerTune.root.apply { tag = R.id.iv_draw_tool_tune },
        )
    }

    /**
     * Being lazy, these starting selection states are applied only when configDrawTool first reads
     * the list: brush selected, tune deselected with the alpha effect.
     */
    private val selectEditorMenuViews: List<View> by lazy {
        listOf(
            binding.ivDrawToolBrush.apply { setSelectix(true, SelectixEffect.NONE) },
            binding.ivDrawToolTune.apply { setSelectix(false, SelectixEffect.ALPHA) },
        )
    }

    override var retainView = true

    private fun configBottomMenu() {
        binding.ivClose.setOnClickListener { editorVM.onDiscardEditorBottomFragment() }
        binding.ivAccept.setOnClickListener { editorVM.onAppliedEditorBottomFragment() }
        binding.ivActionUndo.setOnClickListener { drawConfigVM.onUndoClicked() }
        binding.ivActionRedo.setOnClickListener { drawConfigVM.onRedoClicked() }
    }

    private fun configBrush() {
        binding.layoutBrushConfig.rvTemplateColor.apply {
            adapter = colorsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }
        with(colorsAdapter) {
            submitList(TemplateColorsAdapter.SAMPLE_COLORS)
            setOnItemTapInvoker { drawConfigVM.updatePaintColor(it) }
        }

        // The picker returns one ARGB int, but the model keeps alpha and colour separately. The
        // top byte is split out, so 0x80FF0000 gives alpha 128. The opacity bar is also moved to
        // 128, which keeps the bar, the swatch list and the model in step.
        binding.layoutBrushConfig.ivColorize.setOnClickListener { v ->
            showColorPickerDialog(
                initColor = drawConfigVM.drawConfig.brush.color,
                colorSelected = { color ->
                    val alpha: Int = (color shr 24) and 0xff
                    val opaqueColor = rgbColor(color)
                    drawConfigVM.updatePaintAlpha(alpha)
                    drawConfigVM.updatePaintColor(opaqueColor)
                    colorsAdapter.selectItem(opaqueColor)
                    binding.layoutBrushConfig.sbOpacity.setProgress(alpha.toFloat())
                }
            )
        }
        binding.layoutBrushConfig.sbOpacity.onProgressChanged {
            drawConfigVM.updatePaintAlpha(it)
        }
        binding.layoutBrushConfig.sbSize.onProgressChanged {
            drawConfigVM.updatePaintSize(it)
        }
    }

    private fun configDrawMenu() {
        binding.rvDrawMenu.apply {
            setHasFixedSize(true)
            adapter = drawMenuAdapter
        }
        drawMenuAdapter.submitList(drawTools)
        // Picking a shape tool clears the eraser icon, and the eraser handler below clears the
        // adapter's selection, so the two controls mirror each other.
        drawMenuAdapter.setOnItemTapInvoker {
            drawConfigVM.updateDrawType(it)
            binding.ivDrawToolEraser.setSelectix(false)
        }
    }

    private fun configDrawTool() {
        binding.ivDrawToolEraser.setOnClickListener {
            drawConfigVM.updateDrawType(DrawType.ERASER)
            drawMenuAdapter.selectNothing()
            it.setSelectix(true)
        }
        selectEditorMenuViews.forEach { editorMenu ->
            editorMenu.setOnClickListener {
                // Only a selected icon opens its panel. The tune icon's selection follows
                // enableTuneState, so its panel stays shut while that state is false.
                if (it.isSelected) {
                    showEditorContent(it.id)
                }
            }
        }
        binding.layoutDrawerTune.ivDrawToolDuplicate.setOnClickListener {
            drawConfigVM.duplicateClicked()
        }
        binding.layoutDrawerTune.ivDrawToolMoveLeft.setOnClickListener {
            drawConfigVM.transform(Transform.LEFT)
        }
        binding.layoutDrawerTune.ivDrawToolMoveRight.setOnClickListener {
            drawConfigVM.transform(Transform.RIGHT)
        }
        binding.layoutDrawerTune.ivDrawToolMoveUp.setOnClickListener {
            drawConfigVM.transform(Transform.UP)
        }
        binding.layoutDrawerTune.ivDrawToolMoveDown.setOnClickListener {
            drawConfigVM.transform(Transform.DOWN)
        }
        // The brush panel is wired here rather than in onViewCreated.
        configBrush()
    }

    private fun showEditorContent(tag: Int) {
        // This toggles the panels. The panel whose tag matches is shown unless it is already
        // visible, in which case it hides, and every other panel hides. Tapping the brush icon
        // twice therefore opens and then closes its panel.
        editorViews.onEach {
            it.visibility =
                if (it.tag == tag && it.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
        // The divider is shown only while at least one panel is visible.
        binding.viewDivider1.visibility =
            if (editorViews.any { it.visibility == View.VISIBLE }) View.VISIBLE else View.GONE
    }

    private fun updateUI() {
        with(drawConfigVM.drawConfig) {
            // ERASER is not in drawTools, so it is shown as selected on its own icon instead of in
            // the adapter.
            if (this.drawType == DrawType.ERASER) binding.ivDrawToolEraser.setSelectix(true)
            else drawMenuAdapter.selectItem(this.drawType)

            // The brush icon's circle is sized by the brush size relative to the size bar's
            // maximum.
            binding.ivDrawToolBrush.circlePercent = brush.size / binding.layoutBrushConfig.sbSize.max
            binding.ivDrawToolBrush.bgColor = withAlpha(brush.color, brush.alpha)

            // The seek bars and swatch list are set from the model, so reopening the panel shows
            // the stored brush.
            binding.layoutBrushConfig.sbOpacity.setProgress(brush.alpha.toFloat())
            binding.layoutBrushConfig.sbSize.setProgress(brush.size.toFloat())
            colorsAdapter.selectItem(brush.color)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before any listener or updateUI call can read drawConfig.
        drawConfigVM.init()
        configBottomMenu()
        configDrawMenu()
        configDrawTool()
        updateUI()
    }

    override fun updateNewArguments(arguments: Bundle?) {
    }

    override fun subscribeVM() {
        super.subscribeVM()

        // Only true hides the panels and the divider; false leaves them as they are.
        drawConfigVM.hideAdjustMenuUI.observe(this) {
            if (it) {
                editorViews.onEach { view ->
                    view.isVisible = false
                }
                binding.viewDivider1.isVisible = false
            }
        }

        drawConfigVM.undoState.observe(this) {
            // The first true swaps the title for the undo/redo row. Later false values do not swap
            // it back; they only change the undo icon's selection.
            if (it) {
                binding.llUndoRedo.isVisible = true
                binding.tvDraw.isVisible = false
            }
            binding.ivActionUndo.setSelectix(it)
        }

        drawConfigVM.redoState.observe(this) {
            binding.ivActionRedo.setSelectix(it)
        }

        drawConfigVM.enableTuneState.observe(this) {
            binding.ivDrawToolTune.setSelectix(it, SelectixEffect.ALPHA)
        }

        // A false value is ignored, so the views are refreshed only when the model asks for it.
        drawConfigVM.updateMenuUI.observe(this) {
            if (it) {
                updateUI()
            }
        }
    }

    companion object {
        /**
         * This sets the order of the shape tools in the menu. The eraser is left out because it
         * has its own icon.
         */
        private val drawTools = listOf(
            DrawType.DRAW,
            DrawType.FOCUS,
            DrawType.ARROW,
            DrawType.SARROW,
            DrawType.DARROW,
            DrawType.CIRCLE,
            DrawType.RECTANGLE,
            DrawType.LINE,
            DrawType.TRIANGLE,
            DrawType.CURVE
        )
    }
}
