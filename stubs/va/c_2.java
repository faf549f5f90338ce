package va;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Stand-in for Koin's timed module loading block (shrunk name c_2). */
public final class c_2 extends Lambda implements Function0 {
    public final d_2 koinApplication;
    public final List<cb.a_2> modules;

    public c_2(d_2 koinApplication, List<cb.a_2> modules) {
        super(0);
        this.koinApplication = koinApplication;
        this.modules = modules;
    }

    @Override
    public Object invoke() {
        koinApplication.a.a(modules, koinApplication.b);
        return Unit.INSTANCE;
    }
}
