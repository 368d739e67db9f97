// Stand-in for CardSliderAdapter (com.github.islamkhsh, CardSlider), which the registry doesn't serve:
// the RecyclerView adapter of a CardSliderViewPager; each card is bound through bindVH.
package com.github.islamkhsh;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    @Override
    public final void onBindViewHolder(VH holder, int position) {
        bindVH(holder, position);
    }

    public abstract void bindVH(VH holder, int position);
}
