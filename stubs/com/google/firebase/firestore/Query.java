// Stand-in for Cloud Firestore, written for this project. It runs in memory: no network, no cache.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * An immutable query over one collection: each method returns a new Query, so the order of the
 * chained calls does not matter.
 *
 * <p>Semantics follow Firestore: equality is type-sensitive ("true" does not equal true) but
 * numbers compare by value (1 equals 1.0); a range filter only matches values of the filter
 * value's type; dotted field names ("season.key") reach into nested maps; documents without a
 * filtered or ordered field are left out. Results are sorted by the orderBy fields (or, with none,
 * by the range field), then by document id; without either, by document id.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private record Filter(String field, String op, Object value) {}

    private record Order(String field, boolean descending) {}

    /** Marks a field the document does not have. */
    private static final Object MISSING = new Object();

    final FirebaseFirestore firestore;
    final String path;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, List.of(), List.of(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return withFilter(new Filter(field, "==", FirebaseFirestore.normalize(value)));
    }

    public Query whereLessThan(String field, Object value) {
        return withFilter(new Filter(field, "<", FirebaseFirestore.normalize(value)));
    }

    public Query whereGreaterThan(String field, Object value) {
        return withFilter(new Filter(field, ">", FirebaseFirestore.normalize(value)));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> newOrders = new ArrayList<>(orders);
        newOrders.add(new Order(field, direction == Direction.DESCENDING));
        return new Query(firestore, path, filters, newOrders, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, path, filters, orders, limit);
    }

    /** Runs the query now; the returned Task has already succeeded. */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    /**
     * Delivers the current result on the main looper, then a new result after each write that
     * changes it, until the registration is removed.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(this, listener);
        firestore.addRegistration(registration);
        return registration;
    }

    private Query withFilter(Filter filter) {
        List<Filter> newFilters = new ArrayList<>(filters);
        newFilters.add(filter);
        return new Query(firestore, path, newFilters, orders, limit);
    }

    QuerySnapshot run() {
        List<Order> sortOrders = new ArrayList<>(orders);
        if (sortOrders.isEmpty()) {
            for (Filter filter : filters) {
                if (!filter.op.equals("==")) {
                    sortOrders.add(new Order(filter.field, false));
                    break;
                }
            }
        }
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : firestore.list(path).entrySet()) {
            if (matches(entry.getValue(), sortOrders)) {
                result.add(new QueryDocumentSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        Comparator<QueryDocumentSnapshot> comparator = (a, b) -> 0;
        for (Order order : sortOrders) {
            Comparator<QueryDocumentSnapshot> byField =
                    (a, b) -> compare(lookup(a.data, order.field), lookup(b.data, order.field));
            comparator = comparator.thenComparing(order.descending ? byField.reversed() : byField);
        }
        boolean idDescending = !sortOrders.isEmpty() && sortOrders.get(sortOrders.size() - 1).descending;
        Comparator<QueryDocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
        result.sort(comparator.thenComparing(idDescending ? byId.reversed() : byId));
        if (limit > 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return new QuerySnapshot(result);
    }

    private boolean matches(Map<String, Object> data, List<Order> sortOrders) {
        for (Order order : sortOrders) {
            if (lookup(data, order.field) == MISSING) {
                return false;
            }
        }
        for (Filter filter : filters) {
            Object value = lookup(data, filter.field);
            if (value == MISSING || typeRank(value) != typeRank(filter.value)) {
                return false;
            }
            int c = compare(value, filter.value);
            boolean ok = switch (filter.op) {
                case "==" -> typeRank(value) >= 4 ? value.equals(filter.value) : c == 0;
                case "<" -> c < 0;
                default -> c > 0;
            };
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** Reads a dotted field path through nested maps; MISSING when absent. */
    private static Object lookup(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String part : fieldPath.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    /** Firestore's order of value types: null, booleans, numbers, strings, arrays, maps. */
    private static int typeRank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        if (value instanceof List) return 4;
        if (value instanceof Map) return 5;
        // Timestamps, byte arrays, references, geo points and any other type share rank 6 after
        // maps and compare as equal; Firestore places those types between numbers and arrays and
        // orders each of them.
        return 6;
    }

    private static int compare(Object a, Object b) {
        int rankA = typeRank(a);
        int rankB = typeRank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        switch (rankA) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) {
                    return Long.compare((Long) a, (Long) b);
                }
                // Double.compare puts NaN above every number, while Firestore sorts NaN before all
                // other numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                // String.compareTo orders by UTF-16 code units; Firestore orders strings by their
                // UTF-8 bytes, so the two can differ for characters outside the Basic Multilingual
                // Plane.
                return ((String) a).compareTo((String) b);
            case 4:
                List<?> listA = (List<?>) a;
                List<?> listB = (List<?>) b;
                for (int i = 0; i < Math.min(listA.size(), listB.size()); i++) {
                    int c = compare(listA.get(i), listB.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(listA.size(), listB.size());
            default:
                // Two maps land here and count as equal, so ordering by a map field leaves them in
                // document id order; Firestore orders maps by their keys and values.
                return 0;
        }
    }

    /** A snapshot listener attached to this query. */
    static final class Registration implements ListenerRegistration {
        final Query query;
        private final EventListener<QuerySnapshot> listener;
        volatile boolean removed;
        private QuerySnapshot last;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        /** Runs on the main looper: delivers the result unless it equals the last one delivered. */
        void deliver() {
            if (removed) {
                return;
            }
            QuerySnapshot snapshot = query.run();
            if (last != null && last.sameDocuments(snapshot)) {
                return;
            }
            last = snapshot;
            listener.onEvent(snapshot, null);
        }

        @Override
        public void remove() {
            removed = true;
            query.firestore.removeRegistration(this);
        }
    }
}
