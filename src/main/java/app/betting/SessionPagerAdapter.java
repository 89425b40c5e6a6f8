/*
 * Backs a two-page ViewPager with fragments. Before creating a new fragment it looks for an
 * existing one in the FragmentManager by a tag built from the container id and position. The pager
 * drives it in order: startUpdate() checks that the container has an id, and instantiateItem(),
 * destroyItem() and setPrimaryItem() queue attach, add, detach and lifecycle limits in one shared
 * transaction. finishUpdate() then runs that transaction. currentPrimary links these calls, since
 * instantiateItem(), destroyItem() and setPrimaryItem() all compare against it.
 */
package app.betting;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Two fixed pages: position 0 is the ObtaLix page, any other position the Session page. Fragment
 * operations collect in currentTransaction until finishUpdate() commits it and clears it.
 */
public final class SessionPagerAdapter extends PagerAdapter {
    /**
     * Set only while finishUpdate() commits, so a finishUpdate() reached during that commit does
     * not commit the same transaction again.
     */
    public boolean isCommitting;
    public final FragmentManager fragmentManager;
    /**
     * Opened lazily by whichever page call comes first and shared by the rest until
     * finishUpdate().
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * The fragment last made primary, or null before the first setPrimaryItem() and after that
     * fragment is destroyed.
     */
    public Fragment currentPrimary = null;
    /**
     * Fixed at 1 by the constructor, so the setMaxLifecycle() branches run and the
     * setUserVisibleHint() branches do not.
     */
    public final int behavior;

    public SessionPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            // getClass() throws NullPointerException if the manager is null, before a transaction
            // is begun.
            fragmentManager.getClass();
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        this.currentTransaction.detach(fragment);
        // A removed fragment must stop counting as primary, or setPrimaryItem() would try to demote it
        // later.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.isCommitting) {
                try {
                    this.isCommitting = true;
                    // Runs the queued operations at once and does not throw if the host state was
                    // already saved.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.isCommitting = false;
                }
            }
            // Cleared whether or not this call committed, so the next page update starts a fresh
            // transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Must agree with instantiateItem(): position 0 is the ObtaLix page, and every other position is the
        // Session page.
        return position == 0 ? "OBTALIX" : "SESSION";
    }

    @Override
    public final Fragment instantiateItem(ViewGroup container, int position) {
        FragmentTransaction transaction = this.currentTransaction;
        FragmentManager fragmentManager = this.fragmentManager;
        if (transaction == null) {
            fragmentManager.getClass();
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        long itemId = (long)position;
        // Example: container id 7 and position 1 give the tag android:switcher:7:1. The same tag
        // is used when adding, so a fragment the manager still holds is attached again instead of
        // added twice.
        Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment != null) {
            FragmentTransaction transaction1 = this.currentTransaction;
            transaction1.getClass();
            transaction1.attach(fragment);
        } else {
            fragment = position == 0 ? new fragments.ObtaLixFragment() : new fragments.SessionFragment();
            this.currentTransaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
        }
        // A page that is not primary starts with its menu hidden and is given STARTED. Only setPrimaryItem()
        // gives a page RESUMED.
        if (fragment != this.currentPrimary) {
            fragment.setMenuVisibility(false);
            if (this.behavior == 1) {
                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page matches a view only when that view is the fragment's own root view.
        return ((Fragment) object).getView() == view;
    }

    /**
     * No adapter state is kept. saveState() returns null, and restoreState() ignores what it receives.
     */
    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment currentPrimary = this.currentPrimary;
        // Setting the same fragment again does nothing.
        if (fragment != currentPrimary) {
            FragmentManager fragmentManager = this.fragmentManager;
            int behavior = this.behavior;
            if (currentPrimary != null) {
                // The old primary is hidden and capped back at STARTED before the new one is
                // raised.
                currentPrimary.setMenuVisibility(false);
                if (behavior == 1) {
                    if (this.currentTransaction == null) {
                        fragmentManager.getClass();
                        this.currentTransaction = fragmentManager.beginTransaction();
                    }
                    this.currentTransaction.setMaxLifecycle(this.currentPrimary, Lifecycle.State.STARTED);
                } else {
                    this.currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (this.currentTransaction == null) {
                    fragmentManager.getClass();
                    this.currentTransaction = fragmentManager.beginTransaction();
                }
                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID. The container id is part of every fragment tag and is the add()
        // target, so a pager without an id is rejected here.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
