package app.room;

public final class RouteStateAction implements functions.Function0 {
    public final int kind;
    public final Object target;
    public final N.e0_2 first;
    public final N.e0_2 second;

    public RouteStateAction(Object target, N.e0_2 first, N.e0_2 second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String firstValue = (String) this.first.getValue();
                String secondValue = (String) this.second.getValue();
                ((functions.Function2) this.target).invoke(firstValue, secondValue);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.first.setValue(true);
                // Other kinds need second to be an N.i0_2 counter; it is incremented before the
                // reload.
                N.i0_2 counter = (N.i0_2) this.second;
                counter.i(counter.h() + 1);
                ((RoomShareViewModel) this.target).reload();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
