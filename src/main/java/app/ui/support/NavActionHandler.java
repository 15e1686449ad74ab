/*
 * A single Function1 that plays two roles, chosen by type. Type 0 fills a NavHost graph with a
 * Home composable and the PM, SF and BC routes, all bound to the controller. Any other type sets
 * navigate options: pop up to the current destination inclusively, launch single top, and restore
 * state.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class NavActionHandler implements Function1 {
   public final int type;
   public final NavController host;

   public NavActionHandler(NavController host, int type) {
      this.type = type;
      this.host = host;
   }

   @Override
   public final Object invoke(Object receiver) {
      switch(this.type) {
      case 0:
         NavGraphBuilder builder = (NavGraphBuilder)receiver;
         Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
         NavController controller = this.host;
         NavGraphComposables.addComposable(builder, "Home", null, null, null, null, null, null, new ComposableBlock(-153540805, new ComposeRouteContent(controller, 0), true), 254);
         RouteBuilders.addRoute(builder, "PM", new ComposableBlock(1846922745, new ComposeRouteContent(controller, 1), true));
         RouteBuilders.addRoute(builder, "SF", new ComposableBlock(1940009762, new ComposeRouteContent(controller, 2), true));
         RouteBuilders.addRoute(builder, "BC", new ComposableBlock(-753791487, new ComposeRouteContent(controller, 3), true));
         return Unit.INSTANCE;
      default:
         NavOptionsBuilder options = (NavOptionsBuilder)receiver;
         Intrinsics.checkNotNullParameter(options, "$this$navigate");
         // The route of the top back-stack entry becomes the inclusive pop-up target; a null route
         // skips the pop-up, while a blank route throws.
         Object currentRoute = this.host.backStack.peek().destination.route;
         String route = (String)currentRoute;
         if (currentRoute != null) {
            if (StringUtils.isBlank(route)) {
               throw new IllegalArgumentException("Cannot pop up to an empty route");
            }

            options.popUpToRoute = route;
            // An id of -1 clears any id-based target so that the route is the one used.
            options.popUpToId = -1;
            options.popUpToInclusive = true;
         }

         options.launchSingleTop = true;
         options.restoreState = true;
         return Unit.INSTANCE;
      }
   }
}
