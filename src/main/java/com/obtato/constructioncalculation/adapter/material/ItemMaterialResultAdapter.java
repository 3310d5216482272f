/*
 * Shows material calculation results, one row per MaterialResultBean with a label, a unit and a
 * formatted result. Type 0 rows are weights and type 1 rows lengths; their stored result is
 * converted on every bind into the output unit SPManager reports, through calculateWeightResult or
 * calculateLengthResult. Tapping the unit area of such a row opens a wheel OptionPicker; picking a
 * unit saves it to SPManager, relabels every row of that type, and calls loadData so all rows bind
 * again. Rows of any other type show the stored result as is and have no picker.
 */
package com.obtato.constructioncalculation.adapter.material;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.bean.material.MaterialResultBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.SPManager;

import java.util.Arrays;
import java.util.List;

public class ItemMaterialResultAdapter extends RecyclerView.Adapter<ItemMaterialResultAdapter.ViewHolder> {
    private Context context;
    private List<MaterialResultBean> datas;

    public ItemMaterialResultAdapter(Context context, List<MaterialResultBean> datas) {
        this.datas = datas;
        this.context=context;
    }

    /**
     * 列表加载数据
     * @param datas
     */
    public void loadData(List<MaterialResultBean> datas){
        // The list is held by reference; the picker handlers pass the same list back in just to
        // trigger a full redraw.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_material_result, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i){
        loadChatItem(viewHolder, i);
    }

    @Override
    public int getItemCount(){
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
        MaterialResultBean materialResultBean = datas.get(position);
        holder.tv_label.setText(materialResultBean.getLabel());
        holder.tv_unit.setText(materialResultBean.getUnit());
        // The stored result is never changed here; each bind converts it afresh, so switching
        // units does not compound earlier conversions.
        if (materialResultBean.getType() == 0){
            holder.tv_result.setText(MethodUtil.getPositionResult(calculateWeightResult(materialResultBean.getResult(), SPManager.getOutputWeightUnit())));
        }else if (materialResultBean.getType() == 1){
            holder.tv_result.setText(MethodUtil.getPositionResult(calculateLengthResult(materialResultBean.getResult(),SPManager.getOutputLengthUnit())));
        }else {
            holder.tv_result.setText(MethodUtil.getPositionResult(materialResultBean.getResult()));
        }
        // Only weight and length rows show the arrow and react to taps; other rows hide the arrow
        // and drop any listener so a tap does nothing.
        if (materialResultBean.getType() == 0 || materialResultBean.getType() == 1){
            holder.iv_unit.setVisibility(View.VISIBLE);
            holder.ll_unit.setOnClickListener(view -> {
                String[] weight = {"克", "千克", "吨"};
                String[] length = {"毫米", "厘米", "米"};
                switch (materialResultBean.getType()) {
                    case 0: // 显示重量单位选择
                        List<String> weightUnits = Arrays.asList(weight);
                        // OptionPicker needs an Activity, so this adapter must be built with an
                        // Activity context or this cast throws.
                        OptionPicker picker1 = new OptionPicker((Activity) context);
                        picker1.setData(weightUnits);
                        picker1.setOnOptionPickedListener(new OnOptionPickedListener(){
                            @Override
                            public void onOptionPicked(int position, Object item){
                                // The chosen unit is saved, every weight row's unit label is
                                // switched to it, and loadData redraws so each weight row is bound
                                // again with the unit SPManager then reports.
                                SPManager.save("calculate","outputWeightUnit",item.toString());
                                for (MaterialResultBean materialResultBean1:datas){
                                    if (materialResultBean1.getType() == 0){
                                        // The label comes from the local list by index, which
                                        // matches the picked item because the picker was given
                                        // that same list.
                                        materialResultBean1.setUnit(weightUnits.get(position));
                                    }
                                }
                                loadData(datas);
                            }
                        });
                        picker1.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
                            @Override
                            public void onOptionSelected(int index, Object item) {
                                // While the wheel scrolls, the title shows the currently
                                // highlighted unit before it is confirmed.
                                picker1.getTitleView().setText(picker1.getWheelView().formatItem(index));
                            }
                        });
                        picker1.show();
                        break;
                    case 1:// 显示长度单位选择
                        List<String> lengthUnits = Arrays.asList(length);
                        OptionPicker picker2 = new OptionPicker((Activity) context);
                        picker2.setData(lengthUnits);
                        picker2.setOnOptionPickedListener(new OnOptionPickedListener(){
                            @Override
                            public void onOptionPicked(int position, Object item){
                                // Same flow as the weight picker: save the unit, relabel every
                                // length row, then redraw so the lengths are converted again.
                                SPManager.save("calculate","outputLengthUnit",item.toString());
                                for (MaterialResultBean materialResultBean:datas){
                                    if (materialResultBean.getType() == 1){
                                        materialResultBean.setUnit(lengthUnits.get(position));
                                    }
                                }
                                loadData(datas);
                            }
                        });
                        picker2.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
                            @Override
                            public void onOptionSelected(int index, Object item) {
                                picker2.getTitleView().setText(picker2.getWheelView().formatItem(index));
                            }
                        });
                        picker2.show();
                        break;
                }
            });
        }else {
            holder.iv_unit.setVisibility(View.GONE);
            holder.ll_unit.setOnClickListener(null);
        }
    }

    /**
     * 重量计算结果
     * @param result
     */
    private double calculateWeightResult(double result, String unit) {
        // The stored result is taken as grams: 千克 divides by 1000, 吨 divides by 1000000, and 克 or
        // any other string leaves it unchanged. For example 2500 becomes 2.5 in 千克 and 0.0025 in
        // 吨. unit must be non-null, since a switch on a null string throws.
        switch (unit) {
            case "千克":
                result = result / 1000; // 转换为千克
                break;
            case "吨":
                result = result / 1000000; // 转换为吨
                break;
        }
        return result;
    }

    /**
     * 长度计算结果
     * @param result
     */
    private double calculateLengthResult(double result, String unit) {
        // The stored result is taken as centimetres: 米 divides by 100, 毫米 multiplies by 10, and 厘米
        // or any other string leaves it unchanged. For example 250 becomes 2.5 in 米 and 2500 in
        // 毫米. unit must be non-null here as well.
        switch (unit) {
            case "米":
                result = result / 100; // 转换为米
                break;
            case "毫米":
                result = result * 10; // 转换为毫米
                break;
        }
        return result;
    }

    @Override
    public int getItemViewType(int position){
        // One view type per position keeps each holder, and the click listener set on it, tied to
        // a single row.
        return position;
    }
}
