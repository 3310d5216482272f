/*
 * Computes the properties of a regular polygon from one of three input pairs, each on its own
 * panel: side length with side count, an outer radius with side count, or an inner radius with
 * side count. Tapping a tab header shows one panel and records its index in choose. The clear and
 * calculate buttons then act only on that panel's fields. A calculation validates the raw text,
 * parses it, and passes the numbers to the matching calculate method, which works in BigDecimal at
 * 20 significant digits and writes six results into that panel's output TextViews.
 */
package com.obtato.constructioncalculation.activity.geometry.polygon;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Registers itself as the click listener for every clickable view, so all user actions go through
 * onClick.
 */
public class RegularPolygonActivity extends BaseActivity implements View.OnClickListener {

	
	/**
	 * Tab headers; the selected one gets switch_button_background and the other two get
	 * white_radius_background.
	 */
	TextView tv_bcbs;
	TextView tv_wjbs;
	TextView tv_njbs;
	
	/**
	 * Exactly one of these three panels is set VISIBLE by a tab click; the other two become GONE.
	 */
	LinearLayout bcbs_linear;
	LinearLayout wjbs_linear;
	LinearLayout njbs_linear;
	
	EditText et_bcbs_bcl;
	EditText et_bcbs_bs;
	
	/**
	 * Result fields for the tv_bcbs panel, filled only by calculateBcbs.
	 */
	TextView tv_bcbs_zdbxmj;
	TextView tv_bcbs_zdbxzc;
	TextView tv_bcbs_zdbxzxja;
	TextView tv_bcbs_zdbxnjb;
	TextView tv_bcbs_wjr;
	TextView tv_bcbs_njr;
	
	
	EditText et_wjbs_wjr;
	EditText et_wjbs_bs;
	
	TextView tv_wjbs_zdbxmj;
	TextView tv_wjbs_zdbxzc;
	TextView tv_wjbs_zdbxzxja;
	TextView tv_wjbs_zdbxnjb;
	TextView tv_wjbs_bcl;
	TextView tv_wjbs_njr;
	
	
	EditText et_njbs_njr;
	EditText et_njbs_bs;
	
	TextView tv_njbs_zdbxmj;
	TextView tv_njbs_zdbxzc;
	TextView tv_njbs_zdbxzxja;
	TextView tv_njbs_zdbxnjb;
	TextView tv_njbs_bcl;
	TextView tv_njbs_wjr;
	
	TextView tv_clear;
	TextView tv_calculator;
	
	TextView tv_collect;
	
	// 计算精度
	private static final MathContext mc = new MathContext(20, RoundingMode.HALF_UP);

	/**
	 * Panel selector: 0 is the tv_bcbs panel and 1 the tv_wjbs panel; onClick treats every other
	 * value, in practice 2, as the tv_njbs panel.
	 */
	int choose = 0;
	String title = "";
	int iv_3 = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regular_polygon);
		
		// Both extras are read once here and reused by the collect button to build its
		// CommonTitleBean; iv_3 falls back to 0 when absent.
		title = getIntent().getStringExtra("title");
		iv_3 = getIntent().getIntExtra("iv_3", 0);
		// 收藏相关
		tv_collect = (TextView) findViewById(R.id.tv_collect);
		tv_collect.setVisibility(View.VISIBLE);
		tv_collect.setOnClickListener(this);
		isCollect(title, tv_collect);

		((TextView) findViewById(R.id.tv_title_value)).setText(title);
		((LinearLayout) findViewById(R.id.image_return)).setOnClickListener(this);
		
		tv_bcbs = (TextView) findViewById(R.id.tv_bcbs);
		tv_bcbs.setOnClickListener(this);
		tv_wjbs = (TextView) findViewById(R.id.tv_wjbs);
		tv_wjbs.setOnClickListener(this);
		tv_njbs = (TextView) findViewById(R.id.tv_njbs);
		tv_njbs.setOnClickListener(this);
		
		bcbs_linear = (LinearLayout) findViewById(R.id.bcbs_linear);
		wjbs_linear = (LinearLayout) findViewById(R.id.wjbs_linear);
		njbs_linear = (LinearLayout) findViewById(R.id.njbs_linear);
		
		et_bcbs_bcl = (EditText) findViewById(R.id.et_bcbs_bcl);
		et_bcbs_bs = (EditText) findViewById(R.id.et_bcbs_bs);
		
		tv_bcbs_zdbxmj = (TextView) findViewById(R.id.tv_bcbs_zdbxmj);
		tv_bcbs_zdbxzc = (TextView) findViewById(R.id.tv_bcbs_zdbxzc);
		tv_bcbs_zdbxzxja = (TextView) findViewById(R.id.tv_bcbs_zdbxzxja);
		tv_bcbs_zdbxnjb = (TextView) findViewById(R.id.tv_bcbs_zdbxnjb);
		tv_bcbs_wjr = (TextView) findViewById(R.id.tv_bcbs_wjr);
		tv_bcbs_njr = (TextView) findViewById(R.id.tv_bcbs_njr);
		
		et_wjbs_wjr = (EditText) findViewById(R.id.et_wjbs_wjr);
		et_wjbs_bs = (EditText) findViewById(R.id.et_wjbs_bs);
		
		tv_wjbs_zdbxmj = (TextView) findViewById(R.id.tv_wjbs_zdbxmj);
		tv_wjbs_zdbxzc = (TextView) findViewById(R.id.tv_wjbs_zdbxzc);
		tv_wjbs_zdbxzxja = (TextView) findViewById(R.id.tv_wjbs_zdbxzxja);
		tv_wjbs_zdbxnjb = (TextView) findViewById(R.id.tv_wjbs_zdbxnjb);
		tv_wjbs_bcl = (TextView) findViewById(R.id.tv_wjbs_bcl);
		tv_wjbs_njr = (TextView) findViewById(R.id.tv_wjbs_njr);
		
		et_njbs_njr = (EditText) findViewById(R.id.et_njbs_njr);
		et_njbs_bs = (EditText) findViewById(R.id.et_njbs_bs);
		
		tv_njbs_zdbxmj = (TextView) findViewById(R.id.tv_njbs_zdbxmj);
		tv_njbs_zdbxzc = (TextView) findViewById(R.id.tv_njbs_zdbxzc);
		tv_njbs_zdbxzxja = (TextView) findViewById(R.id.tv_njbs_zdbxzxja);
		tv_njbs_zdbxnjb = (TextView) findViewById(R.id.tv_njbs_zdbxnjb);
		tv_njbs_bcl = (TextView) findViewById(R.id.tv_njbs_bcl);
		tv_njbs_wjr = (TextView) findViewById(R.id.tv_njbs_wjr);
		
		tv_clear = (TextView) findViewById(R.id.tv_clear);
		tv_clear.setOnClickListener(this);
		tv_calculator = (TextView) findViewById(R.id.tv_calculator);
		tv_calculator.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View v) {
		// Dispatches on view id, so every view registered with this listener in onCreate needs a
		// case here or it falls to default and does nothing.
		switch (v.getId()) {
		case R.id.image_return:
			finish();
			break;
		// Switching tabs does not clear any panel, so values typed on a hidden panel stay until
		// the user returns and clears them.
		case R.id.tv_bcbs:
			choose = 0;
			bcbs_linear.setVisibility(View.VISIBLE);
			wjbs_linear.setVisibility(View.GONE);
			njbs_linear.setVisibility(View.GONE);
			
			tv_bcbs.setBackground(getDrawable(R.drawable.switch_button_background));
			tv_wjbs.setBackground(getDrawable(R.drawable.white_radius_background));
			tv_njbs.setBackground(getDrawable(R.drawable.white_radius_background));
			break;
		case R.id.tv_wjbs:
			choose = 1;
			bcbs_linear.setVisibility(View.GONE);
			wjbs_linear.setVisibility(View.VISIBLE);
			njbs_linear.setVisibility(View.GONE);
			
			tv_bcbs.setBackground(getDrawable(R.drawable.white_radius_background));
			tv_wjbs.setBackground(getDrawable(R.drawable.switch_button_background));
			tv_njbs.setBackground(getDrawable(R.drawable.white_radius_background));
			break;
		case R.id.tv_njbs:
			bcbs_linear.setVisibility(View.GONE);
			wjbs_linear.setVisibility(View.GONE);
			njbs_linear.setVisibility(View.VISIBLE);
			
			tv_bcbs.setBackground(getDrawable(R.drawable.white_radius_background));
			tv_wjbs.setBackground(getDrawable(R.drawable.white_radius_background));
			tv_njbs.setBackground(getDrawable(R.drawable.switch_button_background));
			choose = 2;
			break;
		// Passing false clears both the inputs and the results of the current panel only.
		case R.id.tv_clear:
			if (choose == 0) {
				clearBcbsValue(false);
			} else if (choose == 1) {
				clearWjbsValue(false);
			} else {
				clearNjbsValue(false);
			}
			break;
		case R.id.tv_calculator:
			hideSoftKeyBoard(v);
			if (choose == 0) {
				// True keeps the typed inputs but wipes old results first, so a failed validation
				// below leaves the result fields empty instead of showing stale numbers.
				clearBcbsValue(true);
				String bcl = et_bcbs_bcl.getText().toString();
				String bs = et_bcbs_bs.getText().toString();
				// Checks run in order (empty length, empty count, literal "0" length, literal "0"
				// count), and only the first failing one shows a toast before returning.
				if (StringUtils.isEmpty(bcl)) {
					ToastUtil.show(this, "边长l不能为空");
					return;
				}
				if (StringUtils.isEmpty(bs)) {
					ToastUtil.show(this, "边数不能为空");
					return;
				}
				if ("0".equals(bcl)) {
					ToastUtil.show(this, "边长l不能为0");
					return;
				}
				if ("0".equals(bs)) {
					ToastUtil.show(this, "边数不能为0");
					return;
				}
				// Integer.parseInt rejects a count such as "3.5", and Double.valueOf rejects
				// non-numeric text; both throw NumberFormatException, which becomes the format
				// toast. A count below 3, such as "-4", parses fine and is rejected later inside
				// the calculate method.
				try {
					calculateBcbs(Integer.parseInt(bs), Double.valueOf(bcl));
				} catch (NumberFormatException e) {
					ToastUtil.show(this, "输入格式不正确");
				}
			} else if (choose == 1) {
				clearWjbsValue(true);
				String wjr = et_wjbs_wjr.getText().toString();
				String bs = et_wjbs_bs.getText().toString();
				if (StringUtils.isEmpty(wjr)) {
					ToastUtil.show(this, "外径R不能为空");
					return;
				}
				if (StringUtils.isEmpty(bs)) {
					ToastUtil.show(this, "边数不能为空");
					return;
				}
				if ("0".equals(wjr)) {
					ToastUtil.show(this, "外径R不能为0");
					return;
				}
				if ("0".equals(bs)) {
					ToastUtil.show(this, "边数不能为0");
					return;
				}
				try {
					calculateWjbs(Integer.parseInt(bs), Double.valueOf(wjr));
				} catch (NumberFormatException e) {
					ToastUtil.show(this, "输入格式不正确");
				}
			} else {
				clearNjbsValue(true);
				String njr = et_njbs_njr.getText().toString();
				String bs = et_njbs_bs.getText().toString();
				if (StringUtils.isEmpty(njr)) {
					ToastUtil.show(this, "内径r不能为空");
					return;
				}
				if (StringUtils.isEmpty(bs)) {
					ToastUtil.show(this, "边数不能为空");
					return;
				}
				if ("0".equals(njr)) {
					ToastUtil.show(this, "内径r不能为0");
					return;
				}
				if ("0".equals(bs)) {
					ToastUtil.show(this, "边数不能为0");
					return;
				}
				try {
					calculateNjbs(Integer.parseInt(bs), Double.valueOf(njr));
				} catch (NumberFormatException e) {
					ToastUtil.show(this, "输入格式不正确");
				}
			}
			break;
		case R.id.tv_collect:
			// Builds the bean from the title and iv_3 captured in onCreate, so it reflects the
			// intent that opened this screen.
			setMyCollect(new CommonTitleBean(iv_3, title), tv_collect);
			break;
		default:
			break;
		}
	}
	
	
	
	/**
	 * When data is true, only the six output fields are blanked; when false, the two EditTexts are
	 * blanked too.
	 */
	private void clearBcbsValue(boolean data) {
		if (!data) {
			et_bcbs_bcl.setText("");
			et_bcbs_bs.setText("");
		}
		tv_bcbs_zdbxmj.setText("");
		tv_bcbs_zdbxzc.setText("");
		tv_bcbs_zdbxzxja.setText("");
		tv_bcbs_zdbxnjb.setText("");
		tv_bcbs_wjr.setText("");
		tv_bcbs_njr.setText("");
	}
	
	private void clearWjbsValue(boolean data) {
		if (!data) {
			et_wjbs_wjr.setText("");
			et_wjbs_bs.setText("");
		}
		tv_wjbs_zdbxmj.setText("");
		tv_wjbs_zdbxzc.setText("");
		tv_wjbs_zdbxzxja.setText("");
		tv_wjbs_zdbxnjb.setText("");
		tv_wjbs_bcl.setText("");
		tv_wjbs_njr.setText("");
	}
	
	private void clearNjbsValue(boolean data) {
		if (!data) {
			et_njbs_njr.setText("");
			et_njbs_bs.setText("");
		}
		tv_njbs_zdbxmj.setText("");
		tv_njbs_zdbxzc.setText("");
		tv_njbs_zdbxzxja.setText("");
		tv_njbs_zdbxnjb.setText("");
		tv_njbs_bcl.setText("");
		tv_njbs_wjr.setText("");
	}
	
	
	
	
	/***
	 * 按边长边数
	 * @param n 正多边形的边数
	 * @param l 边长
	 */
	public void calculateBcbs(int n, double l) {
		// Fewer than three sides cannot form a polygon. The result fields were already blanked by
		// the caller, so returning here leaves them empty.
		if (n < 3) {
			ToastUtil.show(this, "正多边形的边数必须大于等于3");
			return;
		}
        // 正多边形的任意边相等，所以只需计算其中一个边或半径相关的参数即可
        BigDecimal side = BigDecimal.valueOf(l); // 边长
        BigDecimal sides = BigDecimal.valueOf(n); // 边数
        // π/n is half the central angle; with n = 4 it is π/4.
        double angleInRadians = Math.PI / n; // 中心角一半的弧度
        
        // The sine and tangent come from double math, so the results are only as precise as a
        // double even though later steps use 20 digits.
        BigDecimal sinHalf = BigDecimal.valueOf(Math.sin(angleInRadians));
        BigDecimal tanHalf = BigDecimal.valueOf(Math.tan(angleInRadians));
        
        // 周长
        BigDecimal perimeter = side.multiply(sides, mc);
        // 面积
        BigDecimal area = sides.multiply(side.pow(2, mc), mc).divide(tanHalf.multiply(BigDecimal.valueOf(4L), mc), mc);
        // 中心角
        BigDecimal centralAngle = BigDecimal.valueOf(360d / n);
        // 内角
        BigDecimal interiorAngle = BigDecimal.valueOf(180d).subtract(centralAngle, mc);
        // 外接圆半径
        BigDecimal circumradius = side.divide(sinHalf.multiply(BigDecimal.valueOf(2L), mc), mc);
        // 内切圆半径
        BigDecimal inradius = side.divide(tanHalf.multiply(BigDecimal.valueOf(2L), mc), mc);

        // Each BigDecimal is converted back to double before formatting by
        // MethodUtil.getPositionResult.
        tv_bcbs_zdbxmj.setText(MethodUtil.getPositionResult(area.doubleValue()));
        tv_bcbs_zdbxzc.setText(MethodUtil.getPositionResult(perimeter.doubleValue()));
        tv_bcbs_zdbxzxja.setText(MethodUtil.getPositionResult(centralAngle.doubleValue()));
        tv_bcbs_zdbxnjb.setText(MethodUtil.getPositionResult(interiorAngle.doubleValue()));
        tv_bcbs_wjr.setText(MethodUtil.getPositionResult(circumradius.doubleValue()));
        tv_bcbs_njr.setText(MethodUtil.getPositionResult(inradius.doubleValue()));
	}
	
	
	/***
	 * 按外径边数
	 * @param n 正多边形的边数
	 * @param r 外径
	 */
	public void calculateWjbs(int n, double r) {
		if (n < 3) {
			ToastUtil.show(this, "正多边形的边数必须大于等于3");
			return;
		}
		double angleInRadians = Math.PI / n; // 中心角一半的弧度
		BigDecimal radius = BigDecimal.valueOf(r);
		BigDecimal sinHalf = BigDecimal.valueOf(Math.sin(angleInRadians));
		BigDecimal cosHalf = BigDecimal.valueOf(Math.cos(angleInRadians));
		// sin(2π/n) is the sine of the full central angle and is needed only for the area formula
		// below.
		BigDecimal sinAngle = BigDecimal.valueOf(Math.sin(2 * angleInRadians));
		
		// 边长
		BigDecimal side = radius.multiply(sinHalf, mc).multiply(BigDecimal.valueOf(2L), mc);
		// 周长
		BigDecimal perimeter = side.multiply(BigDecimal.valueOf(n), mc);
		// 面积
		BigDecimal area = BigDecimal.valueOf(n).multiply(radius.pow(2, mc), mc).multiply(sinAngle, mc).divide(BigDecimal.valueOf(2L), mc);
		// 中心角
		BigDecimal centralAngle = BigDecimal.valueOf(360d / n);
		// 内角
		BigDecimal interiorAngle = BigDecimal.valueOf(180d).subtract(centralAngle, mc);
		// 内切圆半径
		BigDecimal inradius = radius.multiply(cosHalf, mc);
		
		tv_wjbs_zdbxmj.setText(MethodUtil.getPositionResult(area.doubleValue()));
        tv_wjbs_zdbxzc.setText(MethodUtil.getPositionResult(perimeter.doubleValue()));
        tv_wjbs_zdbxzxja.setText(MethodUtil.getPositionResult(centralAngle.doubleValue()));
        tv_wjbs_zdbxnjb.setText(MethodUtil.getPositionResult(interiorAngle.doubleValue()));
        tv_wjbs_bcl.setText(MethodUtil.getPositionResult(side.doubleValue()));
        tv_wjbs_njr.setText(MethodUtil.getPositionResult(inradius.doubleValue()));
	}
	
	
	
	
	/***
	 * 按内径边数
	 * @param n 正多边形的边数
	 * @param r 内径
	 */
	public void calculateNjbs(int n, double r) {
		if (n < 3) {
			ToastUtil.show(this, "正多边形的边数必须大于等于3");
			return;
		}
		double angleInRadians = Math.PI / n; // 中心角一半的弧度
		BigDecimal innerRadius = BigDecimal.valueOf(r);
		// tab holds tan(π/n) and is shared by the side and area formulas below.
		BigDecimal tab = BigDecimal.valueOf(Math.tan(angleInRadians));
		BigDecimal cos = BigDecimal.valueOf(Math.cos(angleInRadians));
		
		// 外径
		BigDecimal circumradius = innerRadius.divide(cos, mc);
		// 边长
        BigDecimal side = innerRadius.multiply(tab, mc).multiply(BigDecimal.valueOf(2L), mc);
        // 周长
        BigDecimal perimeter = side.multiply(BigDecimal.valueOf(n), mc);
        // 面积
        BigDecimal area = BigDecimal.valueOf(n).multiply(innerRadius.pow(2, mc), mc).multiply(tab, mc);
        // 中心角
		BigDecimal centralAngle = BigDecimal.valueOf(360d / n);
		// 内角
		BigDecimal interiorAngle = BigDecimal.valueOf(180d).subtract(centralAngle, mc);
        
        // The side length and outer radius go into this panel's two derived-length fields,
        // alongside the four values shared by all modes.
        tv_njbs_zdbxmj.setText(MethodUtil.getPositionResult(area.doubleValue()));
        tv_njbs_zdbxzc.setText(MethodUtil.getPositionResult(perimeter.doubleValue()));
        tv_njbs_zdbxzxja.setText(MethodUtil.getPositionResult(centralAngle.doubleValue()));
        tv_njbs_zdbxnjb.setText(MethodUtil.getPositionResult(interiorAngle.doubleValue()));
        tv_njbs_bcl.setText(MethodUtil.getPositionResult(side.doubleValue()));
        tv_njbs_wjr.setText(MethodUtil.getPositionResult(circumradius.doubleValue()));
	}
	
	
	
	
	

}
