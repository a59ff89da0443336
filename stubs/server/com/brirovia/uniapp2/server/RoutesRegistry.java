/* Part of the backend stand-in (see StubServer): registers the routes of every Routes* class. */
package com.brirovia.uniapp2.server;

final class RoutesRegistry {
    private RoutesRegistry() {}

    /** Each class has a static register(StubServer); one class per part of network/Api.java. */
    static void registerAll(StubServer s) {
        RoutesAccount.register(s);
        RoutesHome.register(s);
        RoutesCommunity.register(s);
        RoutesStore.register(s);
        RoutesOrders.register(s);
        RoutesRights.register(s);
    }
}
