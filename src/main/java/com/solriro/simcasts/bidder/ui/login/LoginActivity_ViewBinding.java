/*
 * Binds LoginActivity's form fields and sign-in button by view id and wires the button to
 * onClickSignIn. unbind reverses all of it, once.
 */
package com.solriro.simcasts.bidder.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.simcasts.bidder.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnSignInView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.etDomain = Utils.findRequiredViewAsType(source, R.id.etDomain, "field 'etDomain'", EditText.class);
    target.etLogin = Utils.findRequiredViewAsType(source, R.id.etLogin, "field 'etLogin'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.cbRememberMe = Utils.findRequiredViewAsType(source, R.id.cbRememberMe, "field 'cbRememberMe'", CheckBox.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.login_progress, "field 'mProgressView'");
    view = Utils.findRequiredView(source, R.id.btnSignIn, "method 'onClickSignIn'");
    btnSignInView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one another, so a quick
    // double tap calls onClickSignIn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDomain = null;
    target.etLogin = null;
    target.etPassword = null;
    target.cbRememberMe = null;
    target.mProgressView = null;

    // The button is kept in btnSignInView only so that its listener can be removed here.
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
  }
}
