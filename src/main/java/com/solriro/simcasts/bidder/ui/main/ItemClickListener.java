/*
 * Callback that receives the clicked item, typed by T.
 */
package com.solriro.simcasts.bidder.ui.main;

public interface ItemClickListener <T> {

    void onClick(T item);
}
