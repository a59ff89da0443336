/*
 * Base activity that inflates the ViewBinding named by the subclass's generic argument through
 * reflection, sets it as the content view, makes the status bar transparent, lets the layout
 * extend into display cutouts, and only then calls the subclass's init. The status bar style is
 * applied again on every resume. Helpers launch fragments tagged by class name and let subclasses
 * opt in to EventBus, and that registration is removed in onDestroy.
 */
package com.brirovia.uniapp2.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.brirovia.uniapp2.util.StatusBarUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

/**
 * BaseActivity
 * @param <T> 泛型父类指定为 ViewBinding
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Refers to this activity itself; set at the start of onCreate.
     */
    protected Context mContext;

    //ViewBinding
    public T binding;

    /**
     * Runs on every resume, not only at creation, so the styling is applied again when the user
     * returns to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //设置状态栏
        StatusBarUtil.setStatusBarMode(this, false, 0);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * The page that a FragmentPagerAdapter on this pager left in the fragment manager at this
     * position, as restored after the activity was recreated; null on a fresh start.
     */
    protected Fragment restoredPage(View pager, int position) {
        // Uses the tag pattern FragmentPagerAdapter gives its pages, for example pager id 7 and
        // position 2 give android:switcher:7:2.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //父类 ViewBinding 初始化
        Type superClass = getClass().getGenericSuperclass();
        // Setup only happens when the concrete class directly extends BaseActivity with a binding
        // type, such as BaseActivity<ActivityMainBinding>. A subclass of such an activity, or a
        // raw subclass, has no parameterized superclass, so it skips setup, including init.
        if (superClass instanceof ParameterizedType) {
            try {
                //noinspection ConstantConditions
                Class<T> tClass = (Class<T>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
                // Looks up the binding class's generated static inflate(LayoutInflater); the null
                // receiver in invoke works because that method is static.
                Method method = tClass.getMethod("inflate", LayoutInflater.class);
                binding = (T) method.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If reflection failed, binding stays null, and neither the content view nor init is
            // set up; the exception is only printed.
            if (binding != null) {
                setContentView(binding.getRoot());
                //设置状态栏 透明
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                // Cutout mode needs API 28; the short-edges mode lets content draw into the cutout
                // area.
                if (Build.VERSION.SDK_INT >= 28) {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getWindow().setAttributes(lp);
                }
                // Runs last, after the content view and window flags are set, so subclasses can
                // use binding inside init.
                init();
            }
        }
    }

    /**
     * 抽象方法，便于实现初始化操作
     */
    protected abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * 启动 Fragment
     *
     * @param fragmentClass Fragment的class对象
     * @param containerId   容器id
     */
    public void launchFragment(Class<? extends Fragment> fragmentClass, int containerId) {
        launchFragment(fragmentClass, containerId, null);
    }

    /**
     * 启动 Fragment
     *
     * @param fragmentClass Fragment的class对象
     * @param containerId   容器id
     */
    public void launchFragment(Class<? extends Fragment> fragmentClass, int containerId, Bundle args) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragments are tagged by their class name, so launching the same class again removes the
        // earlier instance in the same transaction before adding the new one.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentClass.getName());
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.add(containerId, fragmentClass, args, fragmentClass.getName());
        // Dialog fragments stay off the back stack; other fragments are pushed under their class
        // name, so Back pops them.
        if (!DialogFragment.class.isAssignableFrom(fragmentClass)) {
            transaction.addToBackStack(fragmentClass.getName());
        }
        // commit schedules the transaction rather than running it at once, and it throws if called
        // after the activity has saved its state.
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration is optional, so only activities that called registerEventBus get
        // unregistered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void registerEventBus() {
        // The check stops EventBus from throwing when the same subscriber registers twice; the
        // subclass must declare @Subscribe methods, or register throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
