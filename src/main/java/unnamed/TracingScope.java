/*
 * Declares a tracing scope: setters for level, names, request, tags, extras and session data;
 * scope push, pop, clone and clear; starters for spans and transactions; and event and exception
 * capture. Members marked ApiStatus.Internal are flagged by that annotation as internal API, not
 * for general callers.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

public interface TracingScope {
   void setLevel(oq7 level);

   void setTransactionName(String name);

   void setRequest(be9 request);

   void setUserLevel(oq7 level);

   void setSessionContext(k00 session, c83 hint);

   i58 getTransaction();

   void popScope();

   TracingScope clone();

   void setTag(String key, String value);

   void bindSession(k00 session);

   void addBreadcrumb(String message);

   void pushScope();

   void setExtra(String key, String value);

   void clear();

   @ApiStatus.Internal
   y48 startSpanFull(x58 context, h09 scope, c83 hint, ek6 options);

   y48 startTransaction(h48 transaction, c83 hint);

   @ApiStatus.Internal
   ue3 captureEvent(j39 event, p39 data);

   @ApiStatus.Internal
   void captureException(Throwable throwable, qe3 span, String name);

   @ApiStatus.Internal
   y48 startSpanWithContext(x58 context, h09 scope, c83 hint);

   void setTimeout(long timeout);

   void close();

   y48 startSpan(o38 span, c83 hint);

   boolean isEnabled();
}
