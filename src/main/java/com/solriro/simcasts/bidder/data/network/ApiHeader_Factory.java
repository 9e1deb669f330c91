/*
 * Builds a new ApiHeader on every get call, while create returns the one shared factory held by
 * the lazily loaded InstanceHolder class.
 */
package com.solriro.simcasts.bidder.data.network;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiHeader_Factory implements Factory<ApiHeader> {
  @Override
  public ApiHeader get() {
    return newInstance();
  }

  public static ApiHeader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiHeader newInstance() {
    return new ApiHeader();
  }

  private static final class InstanceHolder {
    private static final ApiHeader_Factory INSTANCE = new ApiHeader_Factory();
  }
}
