/*
 * Lists classes to choose from, one row per ClassLisItem, and writes only its title into tvClass;
 * no click handling is set here.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.ClassLisItem

class ClassListForChooseAdapter :
    BaseQuickAdapter<ClassLisItem, BaseViewHolder>(R.layout.item_class_for_choose) {
    override fun convert(holder: BaseViewHolder, item: ClassLisItem) {
        holder.setText(R.id.tvClass, item.title)
    }
}
