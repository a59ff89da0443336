/* Part of the backend stand-in (see StubServer): registers the routes of every Routes* class. */
package com.brirovia.uniapp2.server;

final class RoutesRegistry {
    /** Each class has a static register(StubServer); one class per part of network/Api.java. */
    private static final String[] PARTS = {
            "RoutesAccount", "RoutesHome", "RoutesCommunity", "RoutesStore", "RoutesOrders", "RoutesRights"};

    private RoutesRegistry() {}

    static void registerAll(StubServer s) {
        for (String part : PARTS) {
            try {
                Class.forName(RoutesRegistry.class.getPackage().getName() + "." + part)
                        .getDeclaredMethod("register", StubServer.class).invoke(null, s);
            } catch (ClassNotFoundException e) {
                // that part is not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(part, e);
            }
        }
    }
}
