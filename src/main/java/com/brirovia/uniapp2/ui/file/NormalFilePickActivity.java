/*
 * Lets the user pick up to nine files. The adapter is limited to the slots left after the
 * "currentNumber" files already chosen by the caller, and each checkbox toggle updates
 * mSelectedList and the count label. When files load, the directories are flattened into one list
 * and entries already in mSelectedList are marked selected. The done button returns mSelectedList
 * as the "results" parcelable list with RESULT_OK.
 */
package com.brirovia.uniapp2.ui.file;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityNormalFilePickBinding;

import java.util.ArrayList;
import java.util.List;

public class NormalFilePickActivity extends BaseActivity<ActivityNormalFilePickBinding> {
    //最大选择数量
    private int mMaxNumber = 9;
    /**
     * Starts from the caller's count so the label includes earlier picks; e.g. currentNumber 3
     * lets the adapter allow 6 more, and one pick shows "4/9".
     */
    private int mCurrentNumber = 0;
    private NormalFilePickAdapter adapter;
    private String mSuffix[] = {"xlsx", "xls", "doc", "docx", "ppt", ".pptx", "pdf"};
    private ArrayList<NormalFile> mSelectedList = new ArrayList<>();

    @Override
    protected void init() {
        mCurrentNumber = getIntent().getIntExtra("currentNumber", 0);
        adapter = new NormalFilePickAdapter(this, mMaxNumber - mCurrentNumber);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnSelectStateListener(new NormalFilePickAdapter.OnSelectStateListener() {
            @Override
            public void OnSelectStateChanged(boolean state, NormalFile file) {
                // The file is the same instance the adapter toggled, so removal matches the one
                // added earlier.
                if (state) {
                    mSelectedList.add(file);
                    mCurrentNumber++;
                } else {
                    mSelectedList.remove(file);
                    mCurrentNumber--;
                }
                binding.tvCount.setText(mCurrentNumber + "/" + mMaxNumber);
            }
        });

        getFiles(this, new FilterResultCallback() {
            @Override
            public void onResult(List<Directory> directories) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                List<NormalFile> result = new ArrayList<>();
                for (Directory dir : directories) {
                    result.addAll(dir.getFiles());
                }
                // Re-marks files already picked in the freshly loaded list by indexOf, which
                // relies on NormalFile equality; a selected file absent from the new list stays
                // unmarked.
                for (NormalFile normalFile:mSelectedList){
                    int pos=result.indexOf(normalFile);
                    if (pos!=-1){
                        result.get(pos).setSelected(true);
                    }
                }
                adapter.setNewData(result);
            }
        }, mSuffix);
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("results", mSelectedList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * initLoader with id 3 reuses an existing loader of that id for this activity instead of
     * starting a new query, delivering its result to the callbacks.
     */
    private void getFiles(FragmentActivity fragmentActivity, FilterResultCallback callback, String[] extensions) {
        LoaderManager loaderManager = fragmentActivity.getSupportLoaderManager();
        loaderManager.initLoader(3, null, new FileLoaderCallbacks(fragmentActivity, callback, extensions));
    }
}
