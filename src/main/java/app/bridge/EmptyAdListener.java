package app.bridge;

public final class EmptyAdListener implements e.c.b.c.a.u.c_2 {

    public static final EmptyAdListener instance
            = new EmptyAdListener();

    @Override
    public void a(final e.c.b.c.a.u.b_2 rewardItem) {
    }

}
