/*
 * Runs a four-page onboarding pager. A SectionsPagerAdapter supplies the screens, four ImageView
 * dots mark the current page, and the pager background fades between colors while the user swipes.
 * The activity is the ViewPager's own page listener, so onPageSelected keeps the page counter,
 * dots and Next/Finish buttons in step, while onPageScrolled blends the colors. Skip and Finish
 * both store the onboarding-finished flag, open ActivityLogin and close this screen.
 */
package com.dalrodor.nsposventa.activities;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.adapters.SectionsPagerAdapter;
import com.dalrodor.nsposventa.databinding.ActivityOnboardingBinding;
import com.dalrodor.nsposventa.utils.AppPreferences;

public class ActivityOnboarding extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private ActivityOnboardingBinding binding;
    private ImageView[] indicators;
    private int[] colorList;
    // Control de los pasos del boarding.
    private int page = 0;
    private ArgbEvaluator evaluator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        // Configuración del adaptador de pantallas.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Inicialización de los indicadores.
        indicators = new ImageView[]{binding.introIndicator0, binding.introIndicator1, binding.introIndicator2, binding.introIndicator3};
        //Se establece el adaptador para el container de pantallas.
        binding.container.setAdapter(sectionsPagerAdapter);
        // Starts on page 0 and marks the first dot by hand, because the page listener is only
        // attached further down and so is not told about this first page.
        binding.container.setCurrentItem(page);
        updateIndicators(page);
        // Configuración del container de fondo acorde a las pantallas correspondientes.
        evaluator = new ArgbEvaluator();
        colorList = new int[]{
                ContextCompat.getColor(this, R.color.colorPosGreen),
                ContextCompat.getColor(this, R.color.colorPosMint),
                ContextCompat.getColor(this, R.color.colorPosMint),
                ContextCompat.getColor(this, R.color.colorPosMint)
        };
        binding.container.addOnPageChangeListener(this);
        // Configuración de los listerners de botones en el boarding.
        // Botón para omitir el boarding.
        binding.introBtnSkip.setOnClickListener(v -> onFinishBoarding());
        // Botón para finalizar el boarding.
        binding.introBtnFinish.setOnClickListener(v -> onFinishBoarding());
        // Botón de continuar para avanzar en el boarding.
        binding.introBtnNext.setOnClickListener(v -> {
            // The page counter is also rewritten in onPageSelected with the real position, so it
            // stays correct after swipes; Next is hidden on page 3, which keeps this button from
            // moving past the last page.
            page++;
            binding.container.setCurrentItem(page, true);
        });
    }

    /**
     * Sets the selected drawable on the dot whose index equals page and the unselected drawable on
     * every other dot.
     */
    private void updateIndicators(final int page) {
        for (int i = 0; i < indicators.length; i++) {
            int id = i == page ? R.drawable.indicator_selected : R.drawable.indicator_unselected;
            indicators[i].setImageDrawable(ContextCompat.getDrawable(this, id));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Between page position and position + 1 the color is interpolated by positionOffset; for
        // example, swiping from page 0 at offset 0.5 gives a color halfway between colorPosGreen
        // and colorPosMint. The bounds checks keep position + 1 inside the four-entry colorList.
        if (position < (colorList.length - 1) && position < 3) {
            int color = (Integer) evaluator.evaluate(positionOffset, colorList[position], colorList[position + 1]);
            binding.container.setBackgroundColor(color);
        } else {
            // On the last page there is no next color, so evaluating the same color at both ends
            // keeps the background at colorList[position] whatever the offset.
            int color = (Integer) evaluator.evaluate(positionOffset, colorList[position], colorList[position]);
            binding.container.setBackgroundColor(color);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        page = position;
        updateIndicators(page);
        binding.container.setBackgroundColor(colorList[position]);
        // Page 3 is the last screen, so Next is swapped for Finish there and restored on any
        // earlier page.
        binding.introBtnNext.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
        binding.introBtnFinish.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void onFinishBoarding() {
        // The flag is stored in preferences before ActivityLogin is opened, and finish() removes
        // onboarding from the back stack, so Back does not return to it.
        AppPreferences.setOnBoardingFinish(this, true);
        startActivity(new Intent(this, ActivityLogin.class));
        finish();
    }
}
