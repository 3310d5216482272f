/*
 * Shows the user page, switching between a login prompt and the signed-in user's name and VIP
 * expiry depending on whether LoginUtil returns a person. Views are found in initViews and the
 * state is loaded afterwards. The three clickable rows share this fragment as their click
 * listener, dispatched by view ID. Logging out flips the rows locally and clears the login through
 * LoginUtil.
 */
package com.obtato.constructioncalculation.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.FeedBackActivity;
import com.obtato.constructioncalculation.activity.WxLoginActivity;
import com.obtato.constructioncalculation.bean.PersonBean;
import com.obtato.constructioncalculation.utils.LoginUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

public class UserPageFragment extends BaseFragment implements View.OnClickListener {

    RelativeLayout feedback;
    TextView tv_to_login;
    TextView tv_login_desc;
    LinearLayout show_user_info;
    TextView show_tv_to_login;
    TextView show_tv_login_desc;
    LinearLayout login_linear;
    LinearLayout logout_linear;
    /**
     * Refreshed from LoginUtil on every loadData call; null means nobody is logged in.
     */
    private PersonBean person;

    @Override
    public void initViews(View view) {
        this.feedback = view.findViewById(R.id.feedback);
        this.login_linear = view.findViewById(R.id.login_linear);
        this.show_user_info = view.findViewById(R.id.show_user_info);
        this.tv_to_login = view.findViewById(R.id.tv_to_login);
        this.tv_login_desc = view.findViewById(R.id.tv_login_desc);
        this.show_tv_to_login = view.findViewById(R.id.show_tv_to_login);
        this.show_tv_login_desc = view.findViewById(R.id.show_tv_login_desc);
        this.logout_linear = view.findViewById(R.id.logout_linear);

    }

    /**
     * loadData runs from initViewData and again on each resume, so the login state is re-read
     * when returning to this page.
     */
    @Override
    public void initViewData() {
        this.loadData();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        this.feedback.setOnClickListener(this);
        this.login_linear.setOnClickListener(this);
        this.logout_linear.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.loadData();
    }

    @Override
    public void onClick(View view) {
        // Only the three rows registered in initListeners reach here. Any other view falls to the
        // default branch and is ignored.
        switch (view.getId()){
            case R.id.feedback:
                startActivity(new Intent(this.getActivity(), FeedBackActivity.class));
                break;
            case R.id.login_linear:
                // Opening the login screen does not change this page directly. The new state shows
                // when onResume calls loadData on return.
                startActivity(new Intent(this.getActivity(), WxLoginActivity.class));
                break;
            case R.id.logout_linear:
                // The views are set to the logged-out state before LoginUtil.logout runs, matching
                // what loadData shows when getPerson returns null. The toast then confirms the
                // logout to the user.
                this.login_linear.setVisibility(View.VISIBLE);
                this.show_user_info.setVisibility(View.GONE);
                this.logout_linear.setVisibility(View.GONE);
                LoginUtil.logout();
                ToastUtil.show(this.getActivity(), "已退出登录");
                break;
            default:
                break;
        }
    }

    @Override
    public int setView() {
        return R.layout.fragment_user_page;
    }

    private void loadData(){
        this.person = LoginUtil.getPerson();

        // The three visibilities always flip together: login_linear is visible exactly when
        // show_user_info and logout_linear are hidden, and the reverse.
        if(this.person != null) {
            this.show_tv_to_login.setText(this.person.getName());
            this.show_tv_login_desc.setText(this.person.getVipExpirationTime());
            this.login_linear.setVisibility(View.GONE);
            this.show_user_info.setVisibility(View.VISIBLE);
            this.logout_linear.setVisibility(View.VISIBLE);
        } else {
            this.login_linear.setVisibility(View.VISIBLE);
            this.show_user_info.setVisibility(View.GONE);
            this.logout_linear.setVisibility(View.GONE);
        }
    }
}
