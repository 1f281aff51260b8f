/*
 * Wraps a no-argument callback as a Kotlin Function0 for the saved card's remove button; invoking
 * it runs the wrapped callback and returns Unit.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class RemoveCardsClickHandler extends Lambda implements Function0 {

  final Function0 onClick;

  RemoveCardsClickHandler(Function0 onClick) {
    super(0);
    this.onClick = onClick;
  }


  @Override
  public Object invoke() {
    runClick();
    return Unit.INSTANCE;
  }

  public final void runClick() {
    onClick.invoke();
  }
}
