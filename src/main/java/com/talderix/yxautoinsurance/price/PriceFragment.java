/*
 * Renders the quote-request page for one insurer from a PriceFragmentOption found in its
 * arguments: title, HTML slogan, banner, optional back button and partner logos. Below them sits a
 * column of input views that a PricePresenter supplies. onCreate must read the option before
 * createPresenter and initData use it. initData registers a refresh listener and then starts the
 * presenter's input loader; each refresh rebuilds the input column. Clicks either go to the
 * presenter (offer request) or open the service or claims screens.
 */
package com.talderix.yxautoinsurance.price;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.common.view.BaseFragment;
import com.talderix.yxautoinsurance.price.listener.ViewRefreshListener;
import com.talderix.yxautoinsurance.price.presenter.PricePresenter;
import com.talderix.yxautoinsurance.price.model.PriceFragmentOption;
import com.talderix.yxautoinsurance.ui.adapter.partner.LogoAdapter;

public class PriceFragment extends BaseFragment implements View.OnClickListener
{
    private ImageView bannerView;
    private TextView titleView;
    private Button askButton;
    private TextView sloganView;
    private GridView partnerGrid;
    private LinearLayout detailsLayout;
    private View kefuView;
    private View claimsView;
    private View backView;
    protected PriceFragmentOption option;
    private LogoAdapter logoAdapter;

    /**
     * Clears the container first so each refresh shows exactly the presenter's current list;
     * re-adding a view that still sits in detailsLayout would throw, since a view may have only
     * one parent.
     */
    private void refreshDetails()
    {
        detailsLayout.removeAllViews();
        for (View singleView : ((PricePresenter) getPresenter()).getInputViews())
        {
            detailsLayout.addView(singleView);
        }
    }

    public PricePresenter createPricePresenter()
    {
        // Reads option, so it works only after onCreate has read the arguments.
        return new PricePresenter(getActivity(), option.getInsurer());
    }


    public BasePresenter createPresenter()
    {
        return createPricePresenter();
    }

    public void initViews()
    {
        detailsLayout = ((LinearLayout) getRootView().findViewById(R.id.input_details_layout));
        titleView = ((TextView) getRootView().findViewById(R.id.tv_title_title_fragment_layout));
        bannerView = ((ImageView) getRootView().findViewById(R.id.insurer_banner));
        askButton = ((Button) getRootView().findViewById(R.id.ask_for_offer_price));
        sloganView = ((TextView) getRootView().findViewById(R.id.insurer_slogan));
        partnerGrid = ((GridView) getRootView().findViewById(R.id.insurer_partner_logo_gridView));
        kefuView = getRootView().findViewById(R.id.tv_kefu_car_insurance_layout);
        claimsView = getRootView().findViewById(R.id.tv_lipei_car_insurance_layout);
        backView = getRootView().findViewById(R.id.ll_back_title_fragment_layout);
        // The adapter is attached to the grid only when hasPartnerLogos is true.
        logoAdapter = new LogoAdapter(getActivity());
    }


    /**
     * Order matters: the refresh listener is registered before the input loader's load() at the
     * end, so any refresh that loading triggers reaches refreshDetails; the views found in
     * initViews must already exist.
     */
    public void initData()
    {
        ((PricePresenter) getPresenter()).setRefreshListener(new ViewRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                refreshDetails();
            }
        });
        backView.setVisibility(option.isShowBackButton() ? View.VISIBLE : View.GONE);
        titleView.setText(option.getTitle());
        // Html.fromHtml turns the slogan's markup into styled text.
        sloganView.setText(Html.fromHtml(option.getSloganText()));
        bannerView.setImageResource(option.getBannerResourcesId());
        askButton.setOnClickListener(this);
        kefuView.setOnClickListener(this);
        claimsView.setOnClickListener(this);
        backView.setOnClickListener(this);
        // A null or empty logo list hides the whole partner section and leaves the grid without an
        // adapter.
        getRootView().findViewById(R.id.partner_layout).setVisibility(hasPartnerLogos() ? View.VISIBLE : View.GONE);
        if (hasPartnerLogos()) {
            partnerGrid.setAdapter(logoAdapter);
            logoAdapter.setLogos(option.getPartnerLogoResourceList());
        }
        ((PricePresenter) getPresenter()).getInputLoader().load();
    }

    public boolean hasPartnerLogos()
    {
        // Example: a null list gives false without calling isEmpty, an empty list gives false, and
        // one logo gives true.
        return (option.getPartnerLogoResourceList() != null) && (!option.getPartnerLogoResourceList().isEmpty());
    }

    /**
     * Passes each result on to the presenter after the base handling.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        ((PricePresenter) getPresenter()).onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ask_for_offer_price:
                ((PricePresenter) getPresenter()).requestOfferPrice();
                break;
            case R.id.tv_kefu_car_insurance_layout:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
            case R.id.tv_lipei_car_insurance_layout:
                startActivity(new Intent(getActivity(), ClaimsGuideActivity.class));
                break;
            case R.id.ll_back_title_fragment_layout:
                // Closes the hosting activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.price_input_user_car_info_layout);
        // Read here so option is set before the other methods use it; with no arguments,
        // getArguments() is null and this line throws.
        option = ((PriceFragmentOption) getArguments().getSerializable("option_argument_key"));
    }

}
