/*
 * Builds a ScannerPresenter with its no-argument constructor, then sets its view field from the
 * provider.
 */
package com.solriro.simcasts.bidder.ui.scaner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call creates a new presenter; nothing is cached.
 */
public final class ScannerPresenter_Factory implements Factory<ScannerPresenter> {
  private final Provider<IScannerView> iScannerViewProvider;

  public ScannerPresenter_Factory(Provider<IScannerView> iScannerViewProvider) {
    this.iScannerViewProvider = iScannerViewProvider;
  }

  @Override
  public ScannerPresenter get() {
    ScannerPresenter instance = newInstance();
    // The view is fetched on every get(), so each presenter gets whatever the provider returns at
    // that moment.
    ScannerPresenter_MembersInjector.injectIScannerView(instance, iScannerViewProvider.get());
    return instance;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static ScannerPresenter_Factory create(Provider<IScannerView> iScannerViewProvider) {
    return new ScannerPresenter_Factory(iScannerViewProvider);
  }

  /**
   * Returns a presenter with no fields injected.
   */
  public static ScannerPresenter newInstance() {
    return new ScannerPresenter();
  }
}
