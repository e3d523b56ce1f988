package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer as the Java bodies see it: hands every call to the real composer it wraps and adds
 * the short names the bodies use.
 */
public class ComposerAdapter implements androidx.compose.runtime.Composer {
    public final androidx.compose.runtime.Composer wrapped;

    public ComposerAdapter(androidx.compose.runtime.Composer composer) {
        this.wrapped = composer;
    }

    /** The adapter for a composer: the composer itself when it already is one. */
    public static ComposerAdapter wrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof ComposerAdapter ? (ComposerAdapter) composer : new ComposerAdapter(composer);
    }

    /** end(isNode): closes a node, or else the group opened by startReplaceableGroup/startReplaceGroup. */
    public final void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** endRestartGroup: the block the body stores in the returned scope's block runs with this adapter's kind. */
    public final RestartScope endRestartScope() {
        ScopeUpdateScope scope = endRestartGroup();
        if (scope == null) {
            return null;
        }
        RestartScope result = new RestartScope();
        scope.updateScope((composer, changed) -> {
            if (result.block != null) {
                result.block.invoke(wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
        return result;
    }

    @Override
    public Applier<?> getApplier() {
        return wrapped.getApplier();
    }

    @Override
    public boolean getInserting() {
        return wrapped.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return wrapped.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return wrapped.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return wrapped.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return wrapped.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return wrapped.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        wrapped.startReplaceableGroup(key);
    }

    @Override
    public void endReplaceableGroup() {
        wrapped.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        wrapped.startReplaceGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        wrapped.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        wrapped.startMovableGroup(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        wrapped.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        wrapped.startDefaults();
    }

    @Override
    public void endDefaults() {
        wrapped.endDefaults();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int key) {
        wrapped.startRestartGroup(key);
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = wrapped.endRestartGroup();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        wrapped.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        wrapped.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        wrapped.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        wrapped.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        wrapped.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        wrapped.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        wrapped.deactivateToEndGroup(changed);
    }

    @Override
    public void skipCurrentGroup() {
        wrapped.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        wrapped.startNode();
    }

    @Override
    public void startReusableNode() {
        wrapped.startReusableNode();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        wrapped.createNode(factory);
    }

    @Override
    public void useNode() {
        wrapped.useNode();
    }

    @Override
    public void endNode() {
        wrapped.endNode();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        wrapped.startReusableGroup(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        wrapped.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        wrapped.disableReusing();
    }

    @Override
    public void enableReusing() {
        wrapped.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return wrapped.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        wrapped.endToMarker(marker);
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        wrapped.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return wrapped.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return wrapped.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        wrapped.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return wrapped.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return wrapped.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return wrapped.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return wrapped.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return wrapped.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return wrapped.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return wrapped.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return wrapped.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return wrapped.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return wrapped.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        wrapped.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        wrapped.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return wrapped.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return wrapped.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        wrapped.startProviders(values);
    }

    @Override
    public void endProviders() {
        wrapped.endProviders();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        wrapped.startProvider(value);
    }

    @Override
    public void endProvider() {
        wrapped.endProvider();
    }

    @Override
    public CompositionData getCompositionData() {
        return wrapped.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        wrapped.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return wrapped.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return wrapped.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return wrapped.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        wrapped.disableSourceInformation();
    }
}
