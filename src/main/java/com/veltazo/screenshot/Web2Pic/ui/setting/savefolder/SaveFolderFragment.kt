/*
 * Lets the user browse the writable, visible subfolders of the external storage root and pick one
 * as the save folder. Row taps, back presses and the starting folder go to SaveFolderVM, and its
 * observed LiveData refills the adapter and the action bar title. Confirming stores the chosen
 * absolute path in the previous back stack entry under KEY_PATH, then navigates up.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.savefolder

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltazo.screenshot.Web2Pic.databinding.FragmentSavePathBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import java.io.File

class SaveFolderFragment :
    BaseFragment<FragmentSavePathBinding>(FragmentSavePathBinding::inflate) {

    companion object {
        const val KEY_PATH = "KEY_PATH"
    }

    private val viewModel by lazy { ViewModelProvider(this, vmFactory)[SaveFolderVM::class.java] }
    private val adapter = SaveFolderAdapter()
    /**
     * An empty name gives the shared external storage root. Browsing starts here, and the back
     * handling stops here.
     */
    private val root = Environment.getExternalStoragePublicDirectory("")


    private fun initView() {
        binding.rvSavePath.adapter = adapter
        binding.rvSavePath.layoutManager = LinearLayoutManager(requireContext())

        // isRoot comes from File equality with root, so the parent entry from root/DCIM opens root
        // without a further parent entry. Rows whose folder is null are ignored.
        adapter.itemClick = {
            it.folder?.let { folder ->
                viewModel.onFolderClicked(folder, folder == root)
            }
        }
        viewModel.onFolderClicked(root, true)

        //handle back press with this vm
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                // This callback consumes every back press. Below root it only moves up one level,
                // and the screen closes only at root.
                if (viewModel.canGoBack(root)) {
                    findNavController().navigateUp()
                }
            }

        binding.btnCancel.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnOk.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                KEY_PATH,
                viewModel.currentFolder?.absolutePath ?: root.absolutePath
            )

            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun subscribeVM() {
        super.subscribeVM()

        viewModel.folderLiveData.observe(this) {
            // A copy is submitted because the VM publishes the same list instance each time, and
            // ListAdapter ignores a list it already holds.
            adapter.submitList(it.toMutableList())
        }

        viewModel.folderNameLiveData.observe(this) {
            (requireActivity() as AppCompatActivity).supportActionBar?.title = it
        }
    }
}
