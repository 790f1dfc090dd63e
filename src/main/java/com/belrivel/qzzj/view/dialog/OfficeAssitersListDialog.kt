/*
 * Bottom popup for searching people and picking either several (isAssiter true) or one (isAssiter
 * false). Searching does not filter locally: the keyword and mode go to the searchKeyword
 * callback, and the list changes only when setDataList is called. In multi-select mode, confirm
 * returns the checked beans through onSelectCallback. In single mode, a tapped row or the first
 * row on confirm goes to setManger. The mode can be switched while the popup is open, which clears
 * the list.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.OfficeAssiterListAdapter
import com.belrivel.qzzj.bean.StudentOfficeMangerBean
import com.belrivel.qzzj.databinding.DialogOfficeAssiterListBinding
import com.lxj.xpopup.core.BottomPopupView

class OfficeAssitersListDialog(
    context: Context,
    key: String,
    data: List<StudentOfficeMangerBean>?,
    onSelectCallback: (List<StudentOfficeMangerBean>) -> Unit,
    searchKeyword: (String, Boolean) -> Unit,
    isAssiter: Boolean,
    setManger: (StudentOfficeMangerBean) -> Unit
) :
    BottomPopupView(context) {

    private val key: String
    /**
     * Current results; setDataList replaces them, setIsAssiter clears them, and confirm reads only
     * this field, not the adapter.
     */
    private var data: List<StudentOfficeMangerBean>? = null
    private val onSelectCallback: (List<StudentOfficeMangerBean>) -> Unit
    /**
     * Mode flag that decides the title, what a row tap does, which confirm branch runs and how the
     * adapter renders rows.
     */
    private var isAssiter = false
    private val searchKeyword: (String, Boolean) -> Unit
    private val setManger: (StudentOfficeMangerBean) -> Unit

    /**
     * The click listener reads isAssiter at tap time, so a later mode switch changes its
     * behaviour; in multi-select mode a tap does nothing here.
     */
    private val adapter: OfficeAssiterListAdapter by lazy {
        OfficeAssiterListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (!isAssiter) {
                    val bean = getItem(position)
                    setManger(bean)
                    dismiss()
                }
            }
        }
    }
    /**
     * Binds popupImplView on its first access, and every later access reuses that binding.
     */
    private val binding: DialogOfficeAssiterListBinding by lazy {
        DialogOfficeAssiterListBinding.bind(popupImplView)
    }

    init {
        this.isAssiter = isAssiter
        this.key = key
        this.data = data
        this.onSelectCallback = onSelectCallback
        this.searchKeyword = searchKeyword
        this.setManger = setManger
    }


    override fun onCreate() {
        super.onCreate()
        setTitle()
        // Hands the mode to the adapter with an empty list first; the data itself is loaded a few
        // steps later.
        adapter.setList(null, isAssiter)
        binding.rvContent.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.divider_for_recylcer)?.let {
                setDrawable(it)
            }
        })
        binding.etSearch.setText(key)
        binding.rvContent.adapter = adapter
        adapter.setList(data)
        binding.tvBtnSearch.setOnClickListener {
            searchAction(binding)
        }
        // Returning false leaves the editor's default handling of the action in place.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction(binding)
            }
            false
        }
        binding.tvBtnCancell.setOnClickListener {
            dismiss()
        }

        binding.tvBtnConfirm.setOnClickListener {
            data?.let { itemList ->
                if (isAssiter) {
                    // Selection comes from each bean's checked flag; with none checked a toast is
                    // shown and the popup stays open.
                    val selectList =
                        itemList.filter { it.checked }
                    if (selectList.isNotEmpty()) {
                        onSelectCallback(selectList)
                        dismiss()
                    } else {
                        ToastUtils.showShort("请选择至少一个老师")
                    }

                } else {
                    // Confirm in single mode takes the first result, e.g. a search that returns
                    // one person can be confirmed without tapping the row; an empty list shows a
                    // toast instead.
                    val selectAt = itemList.getOrNull(0)
                    selectAt?.let {
                        setManger(it)
                        dismiss()
                    } ?: ToastUtils.showShort("没有找到相关数据")
                }
            } ?: ToastUtils.showShort("没有找到相关数据")
        }
    }

    private fun setTitle() {
        if (isAssiter) binding.tvTitle.text = "选择老师" else binding.tvTitle.text = "选择人员"
    }

    /**
     * A blank keyword such as three spaces only shows a toast: the callback is not called and the
     * keyboard stays up.
     */
    private fun searchAction(binding: DialogOfficeAssiterListBinding) {
        val searchKey = binding.etSearch.text.toString()
        if (searchKey.isBlank()) {
            ToastUtils.showShort("请输入关键字")
            return
        }
        searchKeyword(searchKey, isAssiter)
        KeyboardUtils.hideSoftInput(binding.etSearch)
    }

    /**
     * 设置数据列表
     */
    fun setDataList(key: String, data: List<StudentOfficeMangerBean>?, isAssiter: Boolean) {
        // Replaces mode, data, search text, title and adapter contents together so they stay
        // consistent.
        this.isAssiter = isAssiter
        this.data = data
        binding.etSearch.setText(key)
        setTitle()
        adapter.setList(data, isAssiter)
    }

    /**
     * Only acts when the mode actually changes; clearing data keeps results from the other mode
     * from being confirmed.
     */
    fun setIsAssiter(isAssiter: Boolean, key: String) {
        if (this.isAssiter != isAssiter) {
            binding.etSearch.setText(key)
            this.isAssiter = isAssiter
            setTitle()
            this.data = null
            adapter.setList(null, isAssiter)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_office_assiter_list
    }

    /**
     * Both sizes are 40% of screen height using integer math, e.g. 2400 px gives 960 px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() * 4 / 10
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight() * 4 / 10
    }
}
