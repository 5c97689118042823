package app.ui3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CombineLists extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final List listEight;
    public final List listEleven;
    public final List listFive;
    public final List listFour;
    public final List listNine;
    public final List listOne;
    public final List listSeven;
    public final List listSix;
    public final List listTen;
    public final List listThirteen;
    public final List listThree;
    public final List listTwelve;
    public final List listTwo;
    public LoadState config;
    public ArrayList extras;
    public DialogState stateHolder;

    public CombineLists(List list, List list2, List list3, List list4, List list5, List list6, List list7, List list8, List list9, List list10, List list11, List list12, List list13, Continuation continuation) {
        super(4, continuation);
        this.listOne = list;
        this.listTwo = list2;
        this.listThree = list3;
        this.listFour = list4;
        this.listFive = list5;
        this.listSix = list6;
        this.listSeven = list7;
        this.listEight = list8;
        this.listNine = list9;
        this.listTen = list10;
        this.listEleven = list11;
        this.listTwelve = list12;
        this.listThirteen = list13;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new WallpaperUiState(this.listOne, this.listTwo, this.listThree, this.listFour, this.listFive, this.listSix, this.listSeven, this.listEight, this.listNine, this.listTen, this.listEleven, this.listTwelve, this.listThirteen, this.stateHolder, this.config, this.extras);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CombineLists combineLists = new CombineLists(this.listOne, this.listTwo, this.listThree, this.listFour, this.listFive, this.listSix, this.listSeven, this.listEight, this.listNine, this.listTen, this.listEleven, this.listTwelve, this.listThirteen, (Continuation) obj4);
        combineLists.stateHolder = (DialogState) obj;
        combineLists.config = (LoadState) obj2;
        combineLists.extras = (ArrayList) obj3;
        return combineLists.invokeSuspend(Unit.INSTANCE);
    }
}
