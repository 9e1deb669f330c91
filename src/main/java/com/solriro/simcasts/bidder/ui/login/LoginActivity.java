/*
 * Holds the sign-in form and forwards it to the injected LoginPresenter, which checks it, signs in
 * and calls back through ILoginView. The presenter fills remembered values on creation and marks
 * the first empty field with a hint. It shows the progress view while requests run and, on
 * success, opens the main screen and finishes this one.
 */
package com.solriro.simcasts.bidder.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriro.simcasts.bidder.R;
import com.solriro.simcasts.bidder.ui.base.BaseActivity;
import com.solriro.simcasts.bidder.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * Sign-in screen: domain, login and password, with remember me.
 */
public class LoginActivity extends BaseActivity implements ILoginView {

    @BindView(R.id.etDomain) EditText etDomain;
    @BindView(R.id.etLogin) EditText etLogin;
    @BindView(R.id.etPassword) EditText etPassword;
    @BindView(R.id.cbRememberMe) CheckBox cbRememberMe;
    @BindView(R.id.login_progress) View mProgressView;

    @Inject
    LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate because the presenter may at once call setFields or start a
        // sign-in, and both use the form's views.
        presenter.onCreate();
    }

    @OnClick(R.id.btnSignIn)
    protected void onClickSignIn() {
        // Domain and login are trimmed, so a value of only spaces counts as empty; the password is
        // sent exactly as typed.
        presenter.login(etDomain.getText().toString().trim(), etLogin.getText().toString().trim(),
                etPassword.getText().toString(), cbRememberMe.isChecked());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setFields(String domain, String login, String password) {
        etDomain.setText(domain);
        etLogin.setText(login);
        etPassword.setText(password);
        // The presenter calls setFields only for a remembered user, so the box is ticked to match.
        cbRememberMe.setChecked(true);
    }

    @Override
    public void placeHintError(AttemptMessage attemptMessage) {
        EditText field;
        switch (attemptMessage.getViewType()) {
            case AUCTION:
                field = etDomain;
                break;
            case LOGIN:
                field = etLogin;
                break;
            // PASSWORD lands here, and so would any type the cases above do not match.
            default:
                field = etPassword;
                break;
        }
        field.setError(getString(attemptMessage.getMessage()));
        // Focus moves to the marked field so its error text is shown.
        field.requestFocus();
    }

    @Override
    public void clearHintError() {
        etDomain.setError(null);
        etLogin.setError(null);
        etPassword.setError(null);
    }

    @Override
    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the sign-in screen off the back stack, so Back does not return to it.
        finish();
    }

    @Override
    public void showProgress(String message) {
        mProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressView.setVisibility(View.GONE);
    }
}
