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
    public final androidx.compose.runtime.Composer d;

    public ComposerAdapter(androidx.compose.runtime.Composer composer) {
        this.d = composer;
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
        return d.getApplier();
    }

    @Override
    public boolean getInserting() {
        return d.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return d.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return d.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return d.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return d.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return d.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        d.startReplaceableGroup(key);
    }

    @Override
    public void endReplaceableGroup() {
        d.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        d.startReplaceGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        d.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        d.startMovableGroup(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        d.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        d.startDefaults();
    }

    @Override
    public void endDefaults() {
        d.endDefaults();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int key) {
        d.startRestartGroup(key);
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = d.endRestartGroup();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        d.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        d.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        d.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        d.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        d.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        d.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        d.deactivateToEndGroup(changed);
    }

    @Override
    public void skipCurrentGroup() {
        d.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        d.startNode();
    }

    @Override
    public void startReusableNode() {
        d.startReusableNode();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        d.createNode(factory);
    }

    @Override
    public void useNode() {
        d.useNode();
    }

    @Override
    public void endNode() {
        d.endNode();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        d.startReusableGroup(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        d.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        d.disableReusing();
    }

    @Override
    public void enableReusing() {
        d.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return d.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        d.endToMarker(marker);
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        d.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return d.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return d.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        d.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return d.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return d.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return d.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return d.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return d.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return d.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return d.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return d.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return d.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return d.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        d.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        d.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return d.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return d.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        d.startProviders(values);
    }

    @Override
    public void endProviders() {
        d.endProviders();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        d.startProvider(value);
    }

    @Override
    public void endProvider() {
        d.endProvider();
    }

    @Override
    public CompositionData getCompositionData() {
        return d.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        d.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return d.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return d.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return d.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        d.disableSourceInformation();
    }
}
