/*
 * Sets ScannerPresenter's one injected field, the view, on an instance built elsewhere;
 * ScannerPresenter_Factory calls the static injectIScannerView directly.
 */
package com.solriro.simcasts.bidder.ui.scaner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerPresenter_MembersInjector implements MembersInjector<ScannerPresenter> {
  private final Provider<IScannerView> iScannerViewProvider;

  public ScannerPresenter_MembersInjector(Provider<IScannerView> iScannerViewProvider) {
    this.iScannerViewProvider = iScannerViewProvider;
  }

  public static MembersInjector<ScannerPresenter> create(
      Provider<IScannerView> iScannerViewProvider) {
    return new ScannerPresenter_MembersInjector(iScannerViewProvider);
  }

  @Override
  public void injectMembers(ScannerPresenter instance) {
    injectIScannerView(instance, iScannerViewProvider.get());
  }

  public static void injectIScannerView(ScannerPresenter instance, IScannerView iScannerView) {
    // A plain field write, so iScannerView must not be private in ScannerPresenter.
    instance.iScannerView = iScannerView;
  }
}
