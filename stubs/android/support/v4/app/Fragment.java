// Stand-in for the shrunk support-library Fragment: built on the platform's android.app.Fragment,
// it forwards each platform callback to the shrunk name that the app's fragments override.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Extends the platform android.app.Fragment, unlike the support library's Fragment, which does not
 * derive from the platform class.
 */
public class Fragment extends android.app.Fragment {
    /** The host activity. */
    public FragmentActivity D;
    /** The view that a(LayoutInflater, ViewGroup, Bundle) returned. */
    public View S;
    /** The arguments. */
    public Bundle r;
    /** The host's fragment manager. */
    public FragmentManager C;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        D = (FragmentActivity) activity;
        C = D.getSupportFragmentManager();
        r = getArguments();
        a(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        S = a(inflater, container, savedInstanceState);
        return S;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        c();
    }

    @Override
    public void onPause() {
        super.onPause();
        e();
    }

    @Override
    public void onStop() {
        super.onStop();
        p();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        d();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        o();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        a();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        d(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    public void a(Activity activity) {
    }

    public void a(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void c(Bundle savedInstanceState) {
    }

    public void c() {
    }

    public void e() {
    }

    public void p() {
    }

    public void d() {
    }

    public void o() {
    }

    public void a() {
    }

    public void d(Bundle outState) {
    }

    public void a(Menu menu) {
    }

    public boolean a(MenuItem item) {
        return false;
    }

    public final Resources f() {
        return getResources();
    }

    public final String a(int resId) {
        return getString(resId);
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }

    public final void e(Bundle args) {
        setArguments(args);
        r = args;
    }

    public final void k() {
        setHasOptionsMenu(true);
    }

    public final void j() {
        setRetainInstance(true);
    }
}
