/*
 * Fills a RecyclerView with tiles built from a list of CommonTitleBean entries, each showing an
 * image resource and a text label, and turns a tap on a tile into the launch of a calculator
 * screen. The row layout is chosen once, by the chooseType passed to the constructor, not by the
 * view type. Binding goes through loadChatItem, which sets the image and text and attaches a click
 * listener. That listener switches on the tile's text to pick the target Activity class and the
 * extras it receives. Every launch goes through a ContextWrapper that adds FLAG_ACTIVITY_CLEAR_TOP
 * before delegating to the adapter's context.
 */
package com.obtato.constructioncalculation.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.bridge.BridgeActivity;
import com.obtato.constructioncalculation.activity.bridge.BridgeGeneralActivity;
import com.obtato.constructioncalculation.activity.geometry.GeometryActivity;
import com.obtato.constructioncalculation.activity.geometry.arc.ArcFanBowActivity;
import com.obtato.constructioncalculation.activity.geometry.arc.ArcLoftingIActivity;
import com.obtato.constructioncalculation.activity.geometry.arc.ArcLoftingIIActivity;
import com.obtato.constructioncalculation.activity.geometry.cube.BarrelBodyActivity;
import com.obtato.constructioncalculation.activity.geometry.cube.ChamferCylinderActivity;
import com.obtato.constructioncalculation.activity.geometry.cube.CircularPlatformActivity;
import com.obtato.constructioncalculation.activity.geometry.cube.CylinderActivity;
import com.obtato.constructioncalculation.activity.geometry.cube.HollowCylinderActivity;
import com.obtato.constructioncalculation.activity.geometry.cube.PositiveBoxActivity;
import com.obtato.constructioncalculation.activity.geometry.cube.PyramidActivity;
import com.obtato.constructioncalculation.activity.geometry.cube.RegularPrismActivity;
import com.obtato.constructioncalculation.activity.geometry.cube.TrapezoidBodyActivity;
import com.obtato.constructioncalculation.activity.geometry.ellipse.EllipseActivity;
import com.obtato.constructioncalculation.activity.geometry.ellipse.EllipticRingActivity;
import com.obtato.constructioncalculation.activity.geometry.ellipse.EllipticalLoftingActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.ArbitraryQuadrilateralActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.ArbitraryTriangleActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.DiamondActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.InternalDiagonalBraceActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.IsoscelesTriangleActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.ParallelogramActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.RectangleActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.RegularPolygonActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.RightTriangleActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.TrapezoidActivity;
import com.obtato.constructioncalculation.activity.geometry.round.BisectorCircleActivity;
import com.obtato.constructioncalculation.activity.geometry.round.CircularTypeActivity;
import com.obtato.constructioncalculation.activity.geometry.round.RingActivity;
import com.obtato.constructioncalculation.activity.geometry.sphere.BulbarDefectActivity;
import com.obtato.constructioncalculation.activity.geometry.sphere.SpheroidActivity;
import com.obtato.constructioncalculation.activity.geometry.sphere.TableActivity;
import com.obtato.constructioncalculation.activity.geometry.sphere.TorusActivity;
import com.obtato.constructioncalculation.activity.geometry.vertebral_body.ConeActivity;
import com.obtato.constructioncalculation.activity.geometry.vertebral_body.PyramidConeActivity;
import com.obtato.constructioncalculation.activity.geometry.vertebral_body.TriangularConeActivity;
import com.obtato.constructioncalculation.activity.geometry.vertebral_body.WedgeActivity;
import com.obtato.constructioncalculation.activity.light.LightActivity;
import com.obtato.constructioncalculation.activity.light.LightLampSizeActivity;
import com.obtato.constructioncalculation.activity.light.LightLampsNumberActivity;
import com.obtato.constructioncalculation.activity.light.LightLampsPowerActivity;
import com.obtato.constructioncalculation.activity.light.LightLumeterActivity;
import com.obtato.constructioncalculation.activity.material_weight.MaterialWeightActivity;
import com.obtato.constructioncalculation.activity.material_weight.OthersActivity;
import com.obtato.constructioncalculation.activity.material_weight.PlatesActivity;
import com.obtato.constructioncalculation.activity.material_weight.ProfileActivity;
import com.obtato.constructioncalculation.activity.material_weight.TubingActivity;
import com.obtato.constructioncalculation.activity.pavement_concrete.PavementConcreteActivity;
import com.obtato.constructioncalculation.activity.pavement_concrete.PcCylinderActivity;
import com.obtato.constructioncalculation.activity.pavement_concrete.PcRectangularActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsAngleActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsCommonActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsDoubleActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsInclinedActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsLShapedActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsLengthActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsRailingActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsRevolvingActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsSecondStairActivity;
import com.obtato.constructioncalculation.activity.stairs.StairsTrifoldActivity;
import com.obtato.constructioncalculation.activity.time.TimeActivity;
import com.obtato.constructioncalculation.activity.unit_convert.UnitConvertActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;

import java.util.List;

/**
 * Recycle通用Adapter
 */
public class ItemHomePageListAdapter extends RecyclerView.Adapter<ItemHomePageListAdapter.ViewHolder> {

    /**
     * The bean list is stored as given, not copied, so the item count and every bind read the
     * caller's current list; changes made to it elsewhere show up the next time RecyclerView asks
     * for the count or rebinds a position.
     */
    private List<CommonTitleBean> datas;
    /**
     * Context supplied by the caller; it serves only as the base of the ContextWrapper that starts
     * activities on a tap, while inflation uses the parent view's own context instead.
     */
    private Context context;

    //选择 用于区别布局
    private int chooseType;

    // 自定义ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        // 控件实例
        private ImageView iv;
        /**
         * Both layouts that onCreateViewHolder can inflate are expected to contain an ImageView
         * with id iv and a TextView with id tv; these two references are what loadChatItem writes
         * into.
         */
        private TextView tv;

        /**
         * Looks the two child views up once per holder, so rebinding a recycled holder only sets
         * new content and does not search the view tree again. If the inflated layout lacks either
         * id, findViewById returns null and the first bind fails with a NullPointerException.
         */
        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            tv = view.findViewById(R.id.tv);
        }
    }

    /**
     * chooseType is fixed for the adapter's lifetime and decides the row layout: 0 selects
     * item_home_page_list and 1 selects item_material_image_list. Any other value leaves
     * onCreateViewHolder with no layout to inflate.
     */
    public ItemHomePageListAdapter(Context mContext, List<CommonTitleBean> datas, int chooseType) {
        this.datas = datas;
        this.context = mContext;
        this.chooseType = chooseType;
    }


    /**
     * The viewType argument is ignored; the layout depends only on chooseType, so every row of one
     * adapter uses the same XML even though getItemViewType reports a distinct type for each
     * position.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        if (chooseType == 0) {
            // Inflating with attachToRoot false lets the layout's own layout params be resolved
            // against the parent while leaving the attaching to RecyclerView, which adds the view
            // itself.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_list, parent, false);
        } else if (chooseType == 1) {
            // item_material_image_list is the layout used when chooseType is 1; it must expose the
            // same iv and tv ids as the home-page layout because a single ViewHolder class serves
            // both.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_image_list, parent, false);
        }

        // When chooseType is neither 0 nor 1, view is still null here, and
        // RecyclerView.ViewHolder's constructor rejects a null itemView with an
        // IllegalArgumentException, so the adapter must only be built with 0 or 1.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All binding work lives in loadChatItem, so a caller holding a ViewHolder can rebind it
        // exactly the way RecyclerView does.
        loadChatItem(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView recycles holders
        // only between rows of equal type, so a holder created for position 3 is never reused for
        // position 4; with n items up to n separate holders are created rather than just enough to
        // fill the screen. The value only acts as a recycling key, since onCreateViewHolder never
        // reads it.
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts straight from the shared list, so an empty list shows no tiles, and a null list
        // would throw a NullPointerException the first time RecyclerView asks for the count.
        return datas.size();
    }

    /**
     * Reads the bean at the position, shows its icon and label, and installs a click handler built
     * for that bean. Because a view keeps a single OnClickListener, a recycled holder's earlier
     * handler is replaced on each bind, so the label on screen and the label the handler switches
     * on come from the same bean.
     */
    public void loadChatItem(ViewHolder holder, int position) {
        // position comes from RecyclerView and lies between 0 and getItemCount() minus 1, so it
        // indexes the list directly; List.get throws IndexOutOfBoundsException if a caller passes
        // anything outside that range.
        CommonTitleBean titleBean = datas.get(position);

        // getIv() is used as a drawable resource id; the same int is later forwarded as the iv_3
        // extra, so the opened screen receives the icon the tile shows.
        holder.iv.setImageResource(titleBean.getIv());
        // getTv() supplies both the visible label and, in the click handler below, the key that
        // selects the screen, so the displayed text must match one of the case strings exactly for
        // a tap to do anything.
        holder.tv.setText(titleBean.getTv());


        // The lambda captures titleBean rather than looking up the position at click time, so a
        // tap opens the screen for the bean that was bound into this holder, even if the list has
        // changed since.
        holder.itemView.setOnClickListener(v -> {

            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Every case builds its own intent, so the flag is added again as each one is started.
            Context context = new ContextWrapper(this.context) {
                // The wrapper is built from this.context, and inside a lambda this is the adapter,
                // so that is the adapter's field; the local variable named context then shadows
                // that field for the rest of the listener, so every new Intent and every
                // startActivity call below goes through this wrapper.
                @Override
                public void startActivity(Intent started) {
                    // FLAG_ACTIVITY_CLEAR_TOP means that when an instance of the target activity
                    // is already in the task, every activity above it is finished before the
                    // launch, so repeated navigation through these tiles does not keep piling
                    // copies of the same screen onto the back stack.
                    started.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Delegates to the wrapped context's own startActivity once the flag is set,
                    // so the launch behaves as if the adapter's context had started the intent
                    // directly with that flag.
                    super.startActivity(started);
                }
            };

            // Java switches on a String by hashCode and then equals, so a case runs only on an
            // exact, case-sensitive match of the whole label. There is no default branch: a label
            // that matches no case makes the tap do nothing, and a null label throws a
            // NullPointerException when the switch evaluates it. Duplicate case strings are
            // rejected by the compiler, so each label leads to exactly one screen.
            switch (titleBean.getTv()) {

                /******************************************* 桥架计算 *********************************************/

                case "万能公式":
                    // Eighteen of the bridge tiles share BridgeGeneralActivity and differ only in
                    // their extras: an int under type, the label under title, a mipmap id under
                    // iv_1 and the tile's icon id under iv_3. The Intent's component is built from
                    // the wrapper, whose package name is that of the base context.
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 1);

                    // The literal repeats the case label, so title equals the tapped tile's text
                    // here; renaming a tile means changing the case string and this literal
                    // together.
                    intent.putExtra("title", "万能公式");
                    // R.mipmap ids are ints generated at build time, so this extra carries a
                    // resource id, not image data.
                    intent.putExtra("iv_1", R.mipmap.bridge_formula_detail);
                    // iv_3 is read from the bean rather than written as a constant, so the screen
                    // receives whatever icon the tile list was built with.
                    intent.putExtra("iv_3", titleBean.getIv());

                    // Starting through the wrapper is what adds FLAG_ACTIVITY_CLEAR_TOP to this
                    // intent; calling startActivity on the adapter's field directly would launch
                    // without it.
                    context.startActivity(intent);
                    break;
                case "桥架弯头":
                    // BridgeActivity is opened with a bare intent carrying no extras, unlike the
                    // other bridge entries.
                    intent = new Intent(context, BridgeActivity.class);

                    context.startActivity(intent);
                    break;
                case "桥架切口":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    // Only three things change from one general bridge case to the next: the type
                    // number, the title literal and the iv_1 picture; the iv_3 line and the launch
                    // are the same in each.
                    intent.putExtra("type", 2);

                    intent.putExtra("title", "桥架切口");
                    intent.putExtra("iv_1", R.mipmap.bridge_cut_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "桥架角度":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 3);

                    intent.putExtra("title", "桥架角度");
                    intent.putExtra("iv_1", R.mipmap.bridge_angle_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "桥架爬坡":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 4);

                    intent.putExtra("title", "桥架爬坡");
                    intent.putExtra("iv_1", R.mipmap.bridge_climbing_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "桥架下坡":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 5);

                    intent.putExtra("title", "桥架下坡");
                    intent.putExtra("iv_1", R.mipmap.bridge_downhill_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "俩45度弯折":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    // The type numbers do not follow case order: this entry sends 8 while the next
                    // sends 7, so each value is tied to its label, not to its place in the switch
                    // or in the tile list.
                    intent.putExtra("type", 8);

                    intent.putExtra("title", "俩45度弯折");
                    intent.putExtra("iv_1", R.mipmap.bridge_twodegree_bends_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "水平弯计算":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 7);

                    intent.putExtra("title", "水平弯计算");
                    intent.putExtra("iv_1", R.mipmap.bridge_bending_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "多层一次折弯":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    // From here the bridge cases are written without blank lines but keep the same
                    // four-extra shape; 11 to 14 go to the 多层 entries, and 16 is sent before 15.
                    intent.putExtra("type", 11);
                    intent.putExtra("title", "多层一次折弯");
                    intent.putExtra("iv_1", R.mipmap.bridge_one_bending_detail);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "多层两次折弯":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 12);
                    intent.putExtra("title", "多层两次折弯");
                    intent.putExtra("iv_1", R.mipmap.bridge_two_bending_detail);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "多层向下折弯":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 13);
                    intent.putExtra("title", "多层向下折弯");
                    intent.putExtra("iv_1", R.mipmap.bridge_bend_down_detail);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "多层连续折弯":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 14);
                    intent.putExtra("title", "多层连续折弯");
                    intent.putExtra("iv_1", R.mipmap.bridge_continuous_bending_detail);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "折弯总长":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 16);
                    intent.putExtra("title", "折弯总长");
                    intent.putExtra("iv_1", R.mipmap.bridge_bending_length_detail);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "多弯计算":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 15);
                    intent.putExtra("title", "多弯计算");
                    intent.putExtra("iv_1", R.mipmap.bridge_multi_bend_detail);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "圆型计算":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 17);
                    intent.putExtra("title", "圆型计算");
                    intent.putExtra("iv_1", R.mipmap.bridge_circular_detail);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;

                case "45度S型弯":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 9);

                    intent.putExtra("title", "45度S型弯");
                    intent.putExtra("iv_1", R.mipmap.bridge_s_bend_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "45度U型弯":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 10);

                    intent.putExtra("title", "45度U型弯");
                    intent.putExtra("iv_1", R.mipmap.bridge_u_bend_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "缓角度计算":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    intent.putExtra("type", 19);

                    intent.putExtra("title", "缓角度计算");
                    intent.putExtra("iv_1", R.mipmap.bridge_slow_angle_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "斜三通":
                    intent = new Intent(context, BridgeGeneralActivity.class);
                    // Across the 18 cases that open BridgeGeneralActivity, each of the values 1 to
                    // 17 and 19 is sent once, so no two of them share a type value.
                    intent.putExtra("type", 6);

                    intent.putExtra("title", "斜三通");
                    intent.putExtra("iv_1", R.mipmap.bridge_inclined_tee_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;

                /******************************************* 楼梯计算 *********************************************/

                case "楼梯栏杆":
                    // Like BridgeActivity, StairsActivity receives an intent with no extras.
                    intent = new Intent(context, StairsActivity.class);

                    context.startActivity(intent);
                    break;
                case "楼梯长计算":
                    intent = new Intent(context, StairsLengthActivity.class);
                    // Each stairs calculator has its own Activity class, so none of these cases
                    // sends a type; they pass only title, a detail picture under iv_1 and the tile
                    // icon under iv_3.
                    intent.putExtra("title", "楼梯长计算");
                    intent.putExtra("iv_1", R.mipmap.stairs_length_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                // The label is matched as a whole string, so this stairs entry and the bridge
                // entry "桥架角度" are separate keys leading to different classes, StairsAngleActivity
                // and BridgeGeneralActivity.
                case "角度计算":
                    intent = new Intent(context, StairsAngleActivity.class);
                    intent.putExtra("title", "角度计算");
                    intent.putExtra("iv_1", R.mipmap.stairs_angle_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "旋转楼梯":
                    intent = new Intent(context, StairsRevolvingActivity.class);
                    intent.putExtra("title", "旋转楼梯");
                    intent.putExtra("iv_1", R.mipmap.stairs_revolving_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "二阶楼梯":
                    intent = new Intent(context, StairsSecondStairActivity.class);
                    intent.putExtra("title", "二阶楼梯");
                    intent.putExtra("iv_1", R.mipmap.stairs_second_stair_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "两折楼梯":
                    intent = new Intent(context, StairsDoubleActivity.class);
                    intent.putExtra("title", "两折楼梯");
                    intent.putExtra("iv_1", R.mipmap.stairs_double_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "三折楼梯":
                    intent = new Intent(context, StairsTrifoldActivity.class);
                    intent.putExtra("title", "三折楼梯");
                    intent.putExtra("iv_1", R.mipmap.stairs_trifold_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "普通楼梯":
                    intent = new Intent(context, StairsCommonActivity.class);
                    intent.putExtra("title", "普通楼梯");
                    intent.putExtra("iv_1", R.mipmap.stairs_common_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "L型楼梯":
                    intent = new Intent(context, StairsLShapedActivity.class);
                    intent.putExtra("title", "L型楼梯");
                    intent.putExtra("iv_1", R.mipmap.stairs_l_shaped_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "斜栏杆计算":
                    intent = new Intent(context, StairsInclinedActivity.class);
                    intent.putExtra("title", "斜栏杆计算");
                    intent.putExtra("iv_1", R.mipmap.stairs_inclined_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "栏杆计算":
                    intent = new Intent(context, StairsRailingActivity.class);
                    intent.putExtra("title", "栏杆计算");
                    intent.putExtra("iv_1", R.mipmap.stairs_railing_detail);
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;

                /******************************************* 几何计算 *********************************************/

                case "几何计算":
                    // GeometryActivity is opened without extras, as are the other category entries
                    // that carry no title or icon.
                    intent = new Intent(context, GeometryActivity.class);
                    context.startActivity(intent);
                    break;
                case "任意三角形":
                    // Geometry screens receive only title and iv_3; no iv_1 detail picture and no
                    // type are put into these intents, so these screens get no extra image id from
                    // this adapter.
                    intent = new Intent(context, ArbitraryTriangleActivity.class);
                    intent.putExtra("title", "任意三角形");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "直角三角形":
                    intent = new Intent(context, RightTriangleActivity.class);
                    intent.putExtra("title", "直角三角形");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "等腰三角形":
                    intent = new Intent(context, IsoscelesTriangleActivity.class);
                    intent.putExtra("title", "等腰三角形");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "任意四边形":
                    intent = new Intent(context, ArbitraryQuadrilateralActivity.class);
                    intent.putExtra("title", "任意四边形");
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "矩形":
                    intent = new Intent(context, RectangleActivity.class);
                    intent.putExtra("title", "矩形");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "平行四边形":
                    intent = new Intent(context, ParallelogramActivity.class);
                    intent.putExtra("title", "平行四边形");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "梯形":
                    intent = new Intent(context, TrapezoidActivity.class);
                    intent.putExtra("title", "梯形");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "菱形":
                    intent = new Intent(context, DiamondActivity.class);
                    intent.putExtra("title", "菱形");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "正多边形":
                    intent = new Intent(context, RegularPolygonActivity.class);
                    intent.putExtra("title", "正多边形");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "弧/扇/弓":
                    // The label includes the slash, so the bean text must contain "弧/扇/弓"
                    // character for character for this case to run; the same holds for "正/长方体"
                    // below.
                    intent = new Intent(context, ArcFanBowActivity.class);
                    intent.putExtra("title", "弧/扇/弓");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "椭圆":
                    intent = new Intent(context, EllipseActivity.class);
                    intent.putExtra("title", "椭圆");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "内斜撑":
                    intent = new Intent(context, InternalDiagonalBraceActivity.class);
                    intent.putExtra("title", "内斜撑");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "圆形":
                    // "圆形" here, "圆型计算" in the bridge block and "圆型" in the material block differ
                    // in their characters, and each opens a different target:
                    // CircularTypeActivity, BridgeGeneralActivity with type 17, and
                    // ProfileActivity with type 1.
                    intent = new Intent(context, CircularTypeActivity.class);
                    intent.putExtra("title", "圆形");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "等分圆":
                    intent = new Intent(context, BisectorCircleActivity.class);
                    intent.putExtra("title", "等分圆");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "正/长方体":
                    intent = new Intent(context, PositiveBoxActivity.class);
                    intent.putExtra("title", "正/长方体");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "梯形体":
                    intent = new Intent(context, TrapezoidBodyActivity.class);
                    intent.putExtra("title", "梯形体");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "斜切圆柱体":
                    intent = new Intent(context, ChamferCylinderActivity.class);
                    intent.putExtra("title", "斜切圆柱体");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "桶状体":
                    intent = new Intent(context, BarrelBodyActivity.class);
                    intent.putExtra("title", "桶状体");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "圆柱体":
                    intent = new Intent(context, CylinderActivity.class);
                    intent.putExtra("title", "圆柱体");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "空心圆柱":
                    intent = new Intent(context, HollowCylinderActivity.class);
                    intent.putExtra("title", "空心圆柱");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "圆环":
                    intent = new Intent(context, RingActivity.class);
                    intent.putExtra("title", "圆环");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "楔体":
                    intent = new Intent(context, WedgeActivity.class);
                    intent.putExtra("title", "楔体");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "圆台":
                    intent = new Intent(context, CircularPlatformActivity.class);
                    intent.putExtra("title", "圆台");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "棱台":
                    intent = new Intent(context, PyramidActivity.class);
                    intent.putExtra("title", "棱台");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "椭圆环":
                    intent = new Intent(context, EllipticRingActivity.class);
                    intent.putExtra("title", "椭圆环");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "圆球体":
                    // The four sphere entries, 圆球体, 球台, 球缺 and 圆环体, each open their own class with
                    // the same title and iv_3 pair, so adding another means a new case of this
                    // shape plus a tile bean whose text matches the label.
                    intent = new Intent(context, SpheroidActivity.class);
                    intent.putExtra("title", "圆球体");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "球台":
                    intent = new Intent(context, TableActivity.class);
                    intent.putExtra("title", "球台");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "球缺":
                    intent = new Intent(context, BulbarDefectActivity.class);
                    intent.putExtra("title", "球缺");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "圆环体":
                    intent = new Intent(context, TorusActivity.class);
                    intent.putExtra("title", "圆环体");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "正棱锥":
                    intent = new Intent(context, PyramidConeActivity.class);
                    intent.putExtra("title", "正棱锥");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "三角锥":
                    intent = new Intent(context, TriangularConeActivity.class);
                    intent.putExtra("title", "三角锥");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "圆锥体":
                    intent = new Intent(context, ConeActivity.class);
                    intent.putExtra("title", "圆锥体");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "正棱柱":
                    intent = new Intent(context, RegularPrismActivity.class);
                    intent.putExtra("title", "正棱柱");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;

                /*******************************************  圆弧放样 *********************************************/

                case "圆弧放样I":
                    // The lofting screens follow the geometry shape, title plus tile icon and
                    // nothing else; "圆弧放样I" and "圆弧放样II" are separate strings, so a matching bean
                    // must carry the exact numeral suffix.
                    intent = new Intent(context, ArcLoftingIActivity.class);
                    intent.putExtra("title", "圆弧放样I");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "圆弧放样II":
                    intent = new Intent(context, ArcLoftingIIActivity.class);
                    intent.putExtra("title", "圆弧放样II");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "椭圆放样":
                    intent = new Intent(context, EllipticalLoftingActivity.class);
                    intent.putExtra("title", "椭圆放样");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;

                /******************************************* 混凝土 *********************************************/

                case "混凝土圆柱":
                    // The two concrete calculators get title and iv_3 and no type, since each has
                    // its own class.
                    intent = new Intent(context, PcCylinderActivity.class);
                    intent.putExtra("title", "混凝土圆柱");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "矩形混凝土":
                    intent = new Intent(context, PcRectangularActivity.class);
                    intent.putExtra("title", "矩形混凝土");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;

                /******************************************* 照明计算 *********************************************/

                case "照明计算":
                    // LightActivity is reached with an intent carrying no extras.
                    intent = new Intent(context, LightActivity.class);
                    context.startActivity(intent);
                    break;
                case "照度计":
                    // The light calculators each send only the title and the tile icon.
                    intent = new Intent(context, LightLumeterActivity.class);
                    intent.putExtra("title", "照度计");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "灯具数量":
                    intent = new Intent(context, LightLampsNumberActivity.class);
                    intent.putExtra("title", "灯具数量");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "灯具尺寸":
                    intent = new Intent(context, LightLampSizeActivity.class);
                    intent.putExtra("title", "灯具尺寸");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;
                case "灯具耗电量":
                    intent = new Intent(context, LightLampsPowerActivity.class);
                    intent.putExtra("title", "灯具耗电量");
                    intent.putExtra("iv_3", titleBean.getIv());

                    context.startActivity(intent);
                    break;

                /******************************************* 单位转换 *********************************************/
                case "单位转换":
                    // UnitConvertActivity is given a title but no iv_3, so it receives no icon id
                    // from this adapter.
                    intent = new Intent(context, UnitConvertActivity.class);
                    intent.putExtra("title", "单位转换");
                    context.startActivity(intent);

                    break;
                /******************************************* 材料重量计算 *********************************************/
                case "材料重量计算":
                    // MaterialWeightActivity opens with no extras.
                    intent = new Intent(context, MaterialWeightActivity.class);
                    context.startActivity(intent);
                    break;
                case "等边角(弧)":
                    // The cases opening ProfileActivity send type values 1 to 20, each exactly
                    // once across 20 labels, together with a detail icon under iv_1; the arc
                    // variants use numbers distinct from their plain counterparts, 8 here against
                    // 7 for "等边角".
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 8);
                    intent.putExtra("title", "等边角(弧)");
                    intent.putExtra("iv_1", R.mipmap.material_e_arc_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "槽型(弧)":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 13);
                    intent.putExtra("title", "槽型(弧)");
                    intent.putExtra("iv_1", R.mipmap.material_type_arc_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "H型(弧)":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 18);
                    intent.putExtra("title", "H型(弧)");
                    intent.putExtra("iv_1", R.mipmap.material_h_type_arc_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "不等边角(弧)":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 10);
                    intent.putExtra("title", "不等边角(弧)");
                    intent.putExtra("iv_1", R.mipmap.material_u_arc_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "T型(弧)":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 16);
                    intent.putExtra("title", "T型(弧)");
                    intent.putExtra("iv_1", R.mipmap.material_type_t_arc_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "等边角":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 7);
                    intent.putExtra("title", "等边角");
                    intent.putExtra("iv_1", R.mipmap.material_e_angle_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "槽型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 12);
                    intent.putExtra("title", "槽型");
                    intent.putExtra("iv_1", R.mipmap.material_type_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "不等边角":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 9);
                    intent.putExtra("title", "不等边角");
                    intent.putExtra("iv_1", R.mipmap.material_u_corner_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "八角圆管":
                    // TubingActivity cases use their own numbering, 1 to 11, once each across the
                    // 11 tube labels, so a type value only has meaning together with the class it
                    // is sent to.
                    intent = new Intent(context, TubingActivity.class);
                    intent.putExtra("type", 6);
                    intent.putExtra("title", "八角圆管");
                    intent.putExtra("iv_1", R.mipmap.material_o_tube_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "六角圆管":
                    intent = new Intent(context, TubingActivity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("title", "六角圆管");
                    intent.putExtra("iv_1", R.mipmap.material_h_r_tube_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "椭圆管":
                    intent = new Intent(context, TubingActivity.class);
                    intent.putExtra("type", 8);
                    intent.putExtra("title", "椭圆管");
                    intent.putExtra("iv_1", R.mipmap.material_oval_tube_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "平椭管":
                    intent = new Intent(context, TubingActivity.class);
                    intent.putExtra("type", 9);
                    intent.putExtra("title", "平椭管");
                    intent.putExtra("iv_1", R.mipmap.material_flat_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "梯型管":
                    intent = new Intent(context, TubingActivity.class);
                    intent.putExtra("type", 10);
                    intent.putExtra("title", "梯型管");
                    intent.putExtra("iv_1", R.mipmap.material_trapezoidal_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "直角梯管":
                    intent = new Intent(context, TubingActivity.class);
                    intent.putExtra("type", 11);
                    intent.putExtra("title", "直角梯管");
                    intent.putExtra("iv_1", R.mipmap.material_r_a_l_pipe_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "工字型":
                    intent = new Intent(context, ProfileActivity.class);
                    // 工字型 sends 19, one of the two highest profile numbers alongside 梯型 with 20,
                    // though it sits in the middle of the material cases.
                    intent.putExtra("type", 19);
                    intent.putExtra("title", "工字型");
                    intent.putExtra("iv_1", R.mipmap.material_i_shape_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "三角型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 6);
                    intent.putExtra("title", "三角型");
                    intent.putExtra("iv_1", R.mipmap.material_triangle_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "八角型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("title", "八角型");
                    intent.putExtra("iv_1", R.mipmap.material_octagonal_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "六角型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("title", "六角型");
                    intent.putExtra("iv_1", R.mipmap.material_hexagonal_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "六角管":
                    intent = new Intent(context, TubingActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("title", "六角管");
                    intent.putExtra("iv_1", R.mipmap.material_h_tube_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "矩管":
                    intent = new Intent(context, TubingActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("title", "矩管");
                    intent.putExtra("iv_1", R.mipmap.material_r_tube_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "方管":
                    intent = new Intent(context, TubingActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("title", "方管");
                    intent.putExtra("iv_1", R.mipmap.material_stube_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "矩型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("title", "矩型");
                    intent.putExtra("iv_1", R.mipmap.material_rectangle_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "方型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("title", "方型");
                    intent.putExtra("iv_1", R.mipmap.material_square_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "圆管":
                    intent = new Intent(context, TubingActivity.class);
                    // Type 1 is sent both here to TubingActivity and below to ProfileActivity for
                    // "圆型"; the same number refers to different entries because each target class
                    // has its own set of values.
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "圆管");
                    intent.putExtra("iv_1", R.mipmap.material_c_tube_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "圆型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "圆型");
                    intent.putExtra("iv_1", R.mipmap.material_circular_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "C型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 14);
                    intent.putExtra("title", "C型");
                    intent.putExtra("iv_1", R.mipmap.material_type_c_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                // Plain and arc profile pairs use neighbouring numbers: 等边角 7 with its (弧) form 8,
                // 不等边角 9 with 10, 槽型 12 with 13, T型 15 with 16, and H型 17 with 18.
                case "T型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 15);
                    intent.putExtra("title", "T型");
                    intent.putExtra("iv_1", R.mipmap.material_type_t_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "梯型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 20);
                    intent.putExtra("title", "梯型");
                    intent.putExtra("iv_1", R.mipmap.material_trapezoid_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "H型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 17);
                    intent.putExtra("title", "H型");
                    intent.putExtra("iv_1", R.mipmap.material_h_type_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "三角管":
                    intent = new Intent(context, TubingActivity.class);
                    intent.putExtra("type", 7);
                    intent.putExtra("title", "三角管");
                    intent.putExtra("iv_1", R.mipmap.material_t_tube_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "L型":
                    intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("type", 11);
                    intent.putExtra("title", "L型");
                    intent.putExtra("iv_1", R.mipmap.material_l_type_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "十字型":
                    // OthersActivity receives types 1 to 5, one for each of 十字型, 球型, 圆锥型, 盒型 and
                    // Z型, with the same title, iv_1 and iv_3 extras as the profile and tube cases.
                    intent = new Intent(context, OthersActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("title", "十字型");
                    intent.putExtra("iv_1", R.mipmap.material_cruciform_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "球型":
                    intent = new Intent(context, OthersActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "球型");
                    intent.putExtra("iv_1", R.mipmap.material_spherical_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "圆锥型":
                    intent = new Intent(context, OthersActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("title", "圆锥型");
                    intent.putExtra("iv_1", R.mipmap.material_conical_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "盒型":
                    intent = new Intent(context, OthersActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("title", "盒型");
                    intent.putExtra("iv_1", R.mipmap.material_box_type_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "Z型":
                    intent = new Intent(context, OthersActivity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("title", "Z型");
                    intent.putExtra("iv_1", R.mipmap.material_type_z_detail_icon);
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "圆豆花纹板":
                    // PlatesActivity cases send types 1 to 6, one per plate label, but unlike the
                    // other material cases they put no iv_1 detail icon into the intent.
                    intent = new Intent(context, PlatesActivity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("title", "圆豆花纹板");
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "扁豆花纹板":
                    intent = new Intent(context, PlatesActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("title", "扁豆花纹板");
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "菱形花纹板":
                    intent = new Intent(context, PlatesActivity.class);
                    intent.putExtra("type", 6);
                    intent.putExtra("title", "菱形花纹板");
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "中厚板":
                    intent = new Intent(context, PlatesActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "中厚板");
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "热轧板":
                    intent = new Intent(context, PlatesActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("title", "热轧板");
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "板型":
                    intent = new Intent(context, PlatesActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("title", "板型");
                    intent.putExtra("iv_3", titleBean.getIv());
                    context.startActivity(intent);
                    break;
                case "路面/混凝土":
                    // PavementConcreteActivity is opened with no extras; the label includes a
                    // slash and must match exactly.
                    intent = new Intent(context, PavementConcreteActivity.class);
                    context.startActivity(intent);
                    break;
                case "工期计算":
                    // TimeActivity gets only a title, like the unit converter; after this last
                    // case the switch ends, so any other label reaching the handler is ignored.
                    intent = new Intent(context, TimeActivity.class);
                    intent.putExtra("title", "工期计算");
                    context.startActivity(intent);
                    break;
            }
        });

    }
}
