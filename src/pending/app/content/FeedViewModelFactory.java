/*
 * Builds a new PageSource on each createSource call: a PageSearchDataSource when $t is 0 and a
 * CommunityPagingSource otherwise. Both are built from the query, repository, item list and error
 * handler kept since construction. Each newly built source is passed to $liveData.i before it is
 * returned. The two constructors fix $t together with the repository type, so the cast of L$0 in
 * each branch matches what was stored.
 */
package app.content;

import app.community.CommunityPagingSource;
import app.community.CommunityRepository;
import app.persistence.dao.AbstractResultCallable;
import java.util.ArrayList;
import java.util.List;
import jf.ErrorHandler;
import v7.PageSource;

public final class FeedViewModelFactory extends AbstractResultCallable {
   // 0 creates page sources, 1 creates community sources
   public final int $t;
   public final String $query;
   public final Object L$0;
   public final List L$1;
   public final ErrorHandler L$2;
   public final androidx.lifecycle.t0_2 $liveData;

   public FeedViewModelFactory(String query, PageRepository repository, ArrayList items, ErrorHandler errorHandler) {
      this.$t = 0;
      this.$query = query;
      this.L$0 = repository;
      // This one list reference goes to every source this factory creates.
      this.L$1 = items;
      this.L$2 = errorHandler;
      this.$liveData = new androidx.lifecycle.t0_2();
   }

   public FeedViewModelFactory(String query, CommunityRepository repository, ArrayList items, ErrorHandler errorHandler) {
      this.$t = 1;
      this.$query = query;
      this.L$0 = repository;
      this.L$1 = items;
      this.L$2 = errorHandler;
      this.$liveData = new androidx.lifecycle.t0_2();
   }

   @Override
   public final PageSource createSource() {
      androidx.lifecycle.t0_2 liveData = this.$liveData;
      int variant = this.$t;
      String query = this.$query;
      ErrorHandler errorHandler = this.L$2;
      List items = this.L$1;
      Object repository = this.L$0;
      // Only the first constructor leaves $t at 0; every other value takes the community branch.
      switch(variant) {
         case 0:
            PageSearchDataSource pageSource = new PageSearchDataSource(query, (PageRepository)repository, items, errorHandler);
            liveData.i(pageSource);
            return pageSource;
         default:
            CommunityPagingSource communitySource = new CommunityPagingSource(query, (CommunityRepository)repository, items, errorHandler);
            liveData.i(communitySource);
            return communitySource;
      }
   }
}
