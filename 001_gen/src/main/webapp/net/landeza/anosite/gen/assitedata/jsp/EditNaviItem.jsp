<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASSiteDataNaviItemForm"/><jsp:param name="fields" value="nameEN,titleEN,icon,externalLink,internalLink:select,pageAlias:select,className,popup:check,accessOperation:select"/>
<jsp:param name="prefix" value="assitedataNaviItem"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,Versioninfo,LinksToMe,Transfer"/><jsp:param name="properties" value="SubNavi,Guards"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
