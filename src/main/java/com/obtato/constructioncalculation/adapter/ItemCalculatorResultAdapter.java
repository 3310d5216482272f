/*
 * Binds a list of calculation results into a RecyclerView, one row per CalculatorResultBean
 * showing its label, its unit and its result formatted through MethodUtil.getPositionResult. The
 * adapter keeps the caller's list by reference, and loadData swaps in a new list and redraws every
 * row. Rows are inflated from item_calculator_result, their views are cached once in ViewHolder,
 * and onBindViewHolder hands each position to loadChatItem to fill them.
 */
package com.obtato.constructioncalculation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.bean.CalculatorResultBean;
import com.obtato.constructioncalculation.utils.MethodUtil;

import java.util.List;

public class ItemCalculatorResultAdapter extends RecyclerView.Adapter<ItemCalculatorResultAdapter.ViewHolder> {
    private Context context;
    private List<CalculatorResultBean> datas;

    public ItemCalculatorResultAdapter(Context context, List<CalculatorResultBean> datas) {
        this.datas = datas;
        this.context=context;
    }

    /**
     * 列表加载数据
     * @param datas
     */
    public void loadData(List<CalculatorResultBean> datas){
        // The list is stored by reference, so changes the caller makes to it show on screen only
        // after a notify call such as the one below.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_calculator_result, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i){
        loadChatItem(viewHolder, i);
    }

    @Override
    public int getItemCount(){
        // The count follows whatever list is current, so datas must be non-null from the
        // constructor onward.
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_label;
        private TextView tv_result;
        private LinearLayout ll_unit;
        private TextView tv_unit;
        private ImageView iv_unit;

        public ViewHolder(View itemView){
            super(itemView);
            tv_label = itemView.findViewById(R.id.tv_label);
            tv_result = itemView.findViewById(R.id.tv_result);
            ll_unit = itemView.findViewById(R.id.ll_unit);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            iv_unit = itemView.findViewById(R.id.iv_unit);
        }
    }

    /**
     * 加载子项
     * @param holder
     * @param position
     */
    public void loadChatItem(ViewHolder holder, int position){
        CalculatorResultBean calculatorResultBean = datas.get(position);
        holder.tv_label.setText(calculatorResultBean.getLabel());
        holder.tv_unit.setText(calculatorResultBean.getUnit());
        // The unit is shown as stored in the bean; only the result goes through MethodUtil for
        // display.
        holder.tv_result.setText(MethodUtil.getPositionResult(calculatorResultBean.getResult()));
    }

    @Override
    public int getItemViewType(int position){
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position and never rebinds one row's views to another row.
        return position;
    }
}
