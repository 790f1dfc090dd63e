/*
 * Lists people with avatar, name and phone. When isAssiter is true, each row also shows a checkbox
 * whose state is written back to the item's checked field. isAssiter is set only through setList,
 * together with the data.
 */
package com.belrivel.qzzj.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.StudentOfficeMangerBean
import com.belrivel.qzzj.view.GlideUtil

class OfficeAssiterListAdapter :
    BaseQuickAdapter<StudentOfficeMangerBean, BaseViewHolder>(R.layout.item_office_assisters) {

    private var isAssiter = false

    override fun convert(holder: BaseViewHolder, item: StudentOfficeMangerBean) {
        GlideUtil.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.ivAvatar))

        holder.setText(R.id.tvName, item.username)
        holder.setText(R.id.tvPhone, item.mobile)

        val cbCheck = holder.getView<CheckBox>(R.id.cbCheck)
        holder.setVisible(R.id.cbCheck, isAssiter)
        // The listener is cleared first so that setting isChecked does not fire the listener left
        // on this recycled view. That old listener would write the state into the previous item.
        cbCheck.setOnCheckedChangeListener(null)
        cbCheck.isChecked = item.checked
        cbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            item.checked = isChecked
        }
    }

    fun setList(data: List<StudentOfficeMangerBean>?, isAssiter: Boolean) {
        // Set before super.setList so that the rebinding it triggers already uses the new checkbox
        // visibility.
        this.isAssiter = isAssiter
        super.setList(data)
    }
}
