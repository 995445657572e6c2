// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (not served): the holder type the
// kit's adapters hand to onBindItem; it only holds the item view.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
  public BaseViewHolder(View view) {
    super(view);
  }
}
