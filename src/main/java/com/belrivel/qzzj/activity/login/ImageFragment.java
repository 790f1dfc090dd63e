/*
 * Draws one guide page from the index that newInstance stores in its arguments. Every page shows
 * the same logo, and only the page at LAST_INDEX shows the button. That button starts
 * StartActivity and finishes the hosting activity.
 */
package com.belrivel.qzzj.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.FragmentImageBinding;

/**
 * One page of the first-start guide (GuideActivity has two). The last page's button goes on to
 * StartActivity and closes the guide.
 */
public class ImageFragment extends Fragment {

    private static final String ARG_INDEX = "index";
    /**
     * Must equal the index of the final page; adding a page after it would leave the button on a
     * middle page.
     */
    private static final int LAST_INDEX = 1;

    public static ImageFragment newInstance(int index) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentImageBinding binding = FragmentImageBinding.inflate(inflater, container, false);
        // A fragment created without arguments counts as index 0, so it hides the button.
        int index = getArguments() == null ? 0 : getArguments().getInt(ARG_INDEX);
        binding.img.setImageResource(R.mipmap.logo);
        binding.btn.setVisibility(index == LAST_INDEX ? View.VISIBLE : View.GONE);
        binding.btn.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), StartActivity.class));
            requireActivity().finish();
        });
        return binding.getRoot();
    }
}
