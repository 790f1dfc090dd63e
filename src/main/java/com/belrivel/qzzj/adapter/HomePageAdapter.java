/*
 * Binds home menu entries into item_home_page tiles, each with a Glide-loaded icon and a title,
 * and routes taps by url_type and android_url. A url_type of 1 opens web_url in WebActivity.
 * Otherwise, one fixed activity name goes to the listener set through setOnItemClickListener, and
 * one fixed title opens DormitoryRateActivity. Any other android_url is loaded as a class by name
 * and started.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.integral.DormitoryRateActivity;
import com.belrivel.qzzj.activity.mine.WebActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.MenuIndexBean;

import java.util.List;

public class HomePageAdapter extends BaseRecyclerAdapter<MenuIndexBean.DataBean> {
  /**
   * This is the same list handed to the base constructor; getItemCount reads its size, so this
   * list sets the row count.
   */
  private List<MenuIndexBean.DataBean> data;
  private OnItemClickListener mOnItemClickListener;
  private Context context;

  public HomePageAdapter(Context context, List<MenuIndexBean.DataBean> menuIndexBeans) {
    super(context, menuIndexBeans, R.layout.item_home_page);
    this.data = menuIndexBeans;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  @Override
  public void convert(BaseViewHolder holder, MenuIndexBean.DataBean menuIndexBean) {

    ImageView iv = (ImageView) holder.itemView.findViewById(R.id.iv);
    TextView tv = (TextView) holder.itemView.findViewById(R.id.tv);

    // The same fallback icon serves as placeholder and error image, so a tile shows it both while
    // loading and when the URL fails.
    Glide.with(context).load(menuIndexBean.getPicurl()).dontAnimate()
            .error(R.mipmap.icon_zhanwei_zheng)
            .placeholder(R.mipmap.icon_zhanwei_zheng).into(iv);
    tv.setText(menuIndexBean.getTitle());

    holder.setOnItemClickListener(v -> {
      if (menuIndexBean.getUrl_type() == 1) {
        mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("title", menuIndexBean.getTitle()).putExtra("url", menuIndexBean.getWeb_url()));
      } else {
        if (menuIndexBean.getAndroid_url().equals("com.belrivel.qzzj.activity.two.SignStudentActivity")) {
          // setOnItemClickListener must have been called before this tap; the holder's tag goes
          // through as the position argument.
          this.mOnItemClickListener.onItemClick(v, holder.getTag());
        } else if (menuIndexBean.getTitle().equals("宿舍评比")) {
          Intent intent = new Intent(mContext, DormitoryRateActivity.class);
          mContext.startActivity(intent);
        } else {
          // android_url must be a fully qualified class name, like the SignStudentActivity name
          // tested above. An unknown name only prints the stack trace, and the tap does nothing.
          try {
            Class<?> cls = Class.forName(menuIndexBean.getAndroid_url());
            Intent intent = new Intent(mContext, cls);
            mContext.startActivity(intent);
          } catch (ClassNotFoundException e) {
            e.printStackTrace();
          }

        }
      }

    });
  }

  public interface OnItemClickListener {
    void onItemClick(View itemView, int position);
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.mOnItemClickListener = onItemClickListener;
  }
}
